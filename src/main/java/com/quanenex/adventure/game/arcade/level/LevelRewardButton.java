package com.quanenex.adventure.game.arcade.level;

/**
 * Button on the level scene. On release it calls e() on backgroundMusic when that is set, and then
 * calls onLoadAds. A press plays the click sound from the scene's resources when that sound is
 * set.
 */
class LevelRewardButton extends org.andengine.c.e.d {
    final LevelScene gameScene;

    LevelRewardButton(LevelScene levelScene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.gameScene = levelScene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float x, float y) {
        // Unlike the store and revive buttons, this branch plays no sound and opens no scene. It
        // hands off to onLoadAds.
        if (touchEvent.g()) {
            if (this.gameScene.backgroundMusic != null) {
                this.gameScene.backgroundMusic.e();
            }
            this.gameScene.onLoadAds();
        } else if (touchEvent.f() && this.gameScene.resources.clickSound != null) {
            this.gameScene.resources.clickSound.d();
        }
        // Unlike the game-over achievements button, this returns the base handler's result rather
        // than always true.
        return super.a(touchEvent, x, y);
    }
}
