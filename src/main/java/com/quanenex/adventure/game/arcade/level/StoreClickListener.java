/*
 * A touchable store button in the level. On a touch where g() is true, it plays the sound player,
 * calls W() and i(0.9f) on itself and saves two preference values. It then opens a StoreScene
 * whose last flag is false. On a touch where f() is true, it plays the click sound.
 */
package com.quanenex.adventure.game.arcade.level;

class StoreClickListener extends org.andengine.c.e.d {
    final LevelScene gameScene;

    StoreClickListener(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.gameScene = levelScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {
        if (touchEvent.g()) {
            this.gameScene.camera.p().d(-5000.0f);
            if (this.gameScene.resources.soundEnabled) {
                try {
                    this.gameScene.resources.soundPlayer.e();
                } catch (Exception e) {}
            }
            W();
            i(0.9f);
            // Records in levelPrefs that the store was opened.
            this.gameScene.levelPrefs.edit().putBoolean("storeClicked", true).commit();
            // This overwrites the stored coin total with the level's current coinCount instead of
            // adding to it, so the store reads the level's count.
            this.gameScene.playGamesPrefs.edit().putInt("coinsCollectedGP", this.gameScene.coinCount).commit();
            if (this.gameScene.backgroundMusic != null) {
                this.gameScene.backgroundMusic.e();
            }
            // The round index works as in ReviveClickListener: level 40 gives 39 / 20 = 1.
            this.gameScene.a(new StoreScene(this.gameScene.camera, this.gameScene.resources, this.gameScene.vertexBufferObjectManager, this.gameScene, this.gameScene.resources.engine, true, (this.gameScene.levelNumber - 1) / 20, this.gameScene.backgroundMusic, false), false, true, true);
        } else if (touchEvent.f() && this.gameScene.resources.clickSound != null) {
            this.gameScene.resources.clickSound.d();
        }
        return super.a(touchEvent, x, y);
    }
}
