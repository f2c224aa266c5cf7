package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

/**
 * Starts the level when the timer fires: intro, countdown and level clock.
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
        // The intro runs before the countdown is set up and started, so the level for index
        // fades in first. The level clock starts only after setup.
        scene.showIntro();
        SceneManager.getInstance().introScene.c(0.0F);
        scene.a(GameManager.getInstance().countdownScene, false, true, true);
        GameManager.getInstance().countdownScene.startCountdown(scene, scene.backgroundMusic, index);
        scene.startLevelClock();
    }
}
