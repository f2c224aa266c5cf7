/*
 * A touch sprite that takes the player from the level-select scene back to the menu. Its a(...)
 * override runs the base a(...) and always returns true. When g() holds, it tears the scene down
 * and moves to the menu. Otherwise, when f() holds, it calls d() on the click sound if one is
 * loaded.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

class BackButton extends org.andengine.c.e.d {
    final LevelSelectScene levelSelectScene;

    BackButton(LevelSelectScene scene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        levelSelectScene = scene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
        super.a(touchEvent, touchX, touchY);
        if (touchEvent.g()) {
            levelSelectScene.resources.activity.onAdVisibilityChanged(false);
            GameManager.getInstance().leaveLevelSelect();
            // This undoes the resources.levelSelectScene = this assignment that createScene makes
            // as its last step.
            levelSelectScene.resources.levelSelectScene = null;
            levelSelectScene.resources.releaseScene(levelSelectScene);
            SceneManager.getInstance().transitionToMenu(levelSelectScene.resources.engine);
        } else if (touchEvent.f()) {
            if (levelSelectScene.resources.clickSound != null) {
                levelSelectScene.resources.clickSound.d();
            }
        }
        return true;
    }
}
