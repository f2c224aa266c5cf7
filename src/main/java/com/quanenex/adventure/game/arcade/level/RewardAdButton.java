/*
 * A button that requests a rewarded video for the level-select scene. When g() holds, it calls e()
 * on the scene's music if present, applies i(0.9f) to itself, and calls loadAds. Otherwise, when
 * f() holds, it calls d() on the click sound. Every event returns true.
 */
package com.quanenex.adventure.game.arcade.level;

class RewardAdButton extends org.andengine.c.e.d {
    final LevelSelectScene levelSelectScene;

    RewardAdButton(LevelSelectScene scene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        levelSelectScene = scene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
        super.a(touchEvent, touchX, touchY);
        if (touchEvent.g()) {
            if (levelSelectScene.music != null) {
                levelSelectScene.music.e();
            }
            i(0.9f);
            levelSelectScene.loadAds();
        } else if (touchEvent.f()) {
            if (levelSelectScene.resources.clickSound != null) {
                levelSelectScene.resources.clickSound.d();
            }
        }
        return true;
    }
}
