/*
 * A touchable button in the level that opens a StoreScene with its last flag set to true. On a
 * touch where g() is true, it first calls d(-5000) on the camera's p(), plays the sound player and
 * stops nothing else. On a touch where f() is true, it plays the click sound.
 */
package com.quanenex.adventure.game.arcade.level;

class ReviveClickListener extends org.andengine.c.e.d {
    final LevelScene gameScene;

    ReviveClickListener(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.gameScene = levelScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {
        if (touchEvent.g()) {
            this.gameScene.camera.p().d(-5000.0f);
            if (this.gameScene.resources.soundEnabled) {
                try {
                    // Any exception from the sound player is swallowed, so a sound failure cannot
                    // keep the store from opening.
                    this.gameScene.resources.soundPlayer.e();
                } catch (Exception e) {}
            }
            if (this.gameScene.backgroundMusic != null) {
                this.gameScene.backgroundMusic.e();
            }
            // (levelNumber - 1) / 20 is integer division: levels 1 to 20 give 0 and level 21 gives
            // 1. Unlike StoreClickListener, nothing is saved to preferences first.
            this.gameScene.a(new StoreScene(this.gameScene.camera, this.gameScene.resources, this.gameScene.vertexBufferObjectManager, this.gameScene, this.gameScene.resources.engine, true, (this.gameScene.levelNumber - 1) / 20, this.gameScene.backgroundMusic, true), false, true, true);
        } else if (touchEvent.f() && this.gameScene.resources.clickSound != null) {
            this.gameScene.resources.clickSound.d();
        }
        return super.a(touchEvent, x, y);
    }
}
