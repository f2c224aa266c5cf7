package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

/**
 * Restarts the level when the timer fires.
 */
class LevelRestartCallback implements org.andengine.b.b.b.a_2 {
	final LevelScene scene;
	final int index;

    LevelRestartCallback(LevelScene levelScene, int levelIndex) {
        this.scene = levelScene;
        this.index = levelIndex;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        // State is reset before initializeFrom and setupLevel, so the rebuilt level for index
        // starts clean. onLevelStarted runs only after setup.
        scene.resetState();
        SceneManager.getInstance().introScene.fadeOut(0.0F);
        scene.initializeFrom(GameManager.getInstance().levelLoader, false, true, true);
        GameManager.getInstance().levelLoader.setupLevel(scene, scene.backgroundLayer, index);
        scene.onLevelStarted();
    }
}
