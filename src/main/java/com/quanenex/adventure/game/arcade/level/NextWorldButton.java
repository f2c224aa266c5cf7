/*
 * A right-arrow button that scrolls the level-select screen forward by one world. When g() holds
 * and inputEnabled is true, it increments worldIndex, clears inputEnabled, and starts modifiers on
 * levelsLayer and the background. Otherwise, when f() holds, it calls d() on the click sound. It
 * returns true for every event.
 */
package com.quanenex.adventure.game.arcade.level;

class NextWorldButton extends org.andengine.c.e.d {
    final LevelSelectScene levelSelectScene;

    NextWorldButton(LevelSelectScene scene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        levelSelectScene = scene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
        super.a(touchEvent, touchX, touchY);
        if (touchEvent.g() && levelSelectScene.inputEnabled) {
            levelSelectScene.worldIndex += 1;
            levelSelectScene.inputEnabled = false;
            levelSelectScene.levelsLayer.a(new org.andengine.c.a.l(0.35f, levelSelectScene.levelsLayer.H(), levelSelectScene.levelsLayer.H() - 1200.0f, org.andengine.g.g.a.e.a()));
            // Only the background modifier carries NextWorldMoveListener, so inputEnabled is
            // restored through that modifier alone. The 1200 and 1250 steps match the per-world
            // offsets in createLevels.
            levelSelectScene.background.a(new org.andengine.c.a.l(0.35f, levelSelectScene.background.H(), levelSelectScene.background.H() - 1250.0f, new NextWorldMoveListener(this), org.andengine.g.g.a.e.a()));
        } else if (touchEvent.f()) {
            if (levelSelectScene.resources.clickSound != null) {
                levelSelectScene.resources.clickSound.d();
            }
        }
        return true;
    }
}
