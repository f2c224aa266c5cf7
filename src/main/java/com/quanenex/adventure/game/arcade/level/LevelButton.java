/*
 * A level tile in the level-select grid that starts its own level on touch. An event whose e() is
 * 0 calls d() on the click sound and sets pressed. A later event with e() of 1 starts the level
 * only if pressed was set, so a code-1 event with no earlier code 0 does nothing. Codes 0 and 1
 * return true; any other e() value returns false.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.SceneManager;

/**
 * The level number is world*20 + column + 1 + row*5. For example, world 2, column 0, row 1
 * is level 46.
 */
class LevelButton extends org.andengine.c.e.d {
    final LevelSelectScene levelSelectScene;
    final int world;
    final int column;
    final int row;
    /**
     * Set by event code 0 and read by event code 1.
     */
    boolean pressed = false;

    LevelButton(LevelSelectScene scene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, int world, int column, int row) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        this.levelSelectScene = scene;
        this.world = world;
        this.column = column;
        this.row = row;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
        super.a(touchEvent, touchX, touchY);
        switch (touchEvent.e()) {
            case 0:
                if (levelSelectScene.resources.clickSound != null) {
                    levelSelectScene.resources.clickSound.d();
                }
                this.pressed = true;
                return true;
            case 1:
                if (this.pressed) {
                    levelSelectScene.music.e();
                    levelSelectScene.resources.resetLevelState();
                    levelSelectScene.resources.levelSelectScene = null;
                    levelSelectScene.resources.releaseScene(levelSelectScene);
                    // currentLevel is written before transitionToLevel runs.
                    // LoadingScene.updateScroll reads resources.currentLevel to choose its
                    // background offset.
                    levelSelectScene.resources.currentLevel = (this.world * 20) + (this.column + 1) + (this.row * 5);
                    SceneManager.getInstance().transitionToLevel(levelSelectScene.resources.engine, (this.world * 20) + (this.column + 1) + (this.row * 5));
                }
                return true;
            default:
                return false;
        }
    }
}
