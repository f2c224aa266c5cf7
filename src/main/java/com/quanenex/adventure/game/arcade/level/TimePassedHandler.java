/*
 * Timer callback for GameOverScene that logs the tick and then calls its buildScene, so building
 * the game-over screen waits for the timer.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

class TimePassedHandler implements org.andengine.b.b.b.a_2 {
	final GameOverScene gameOverScene;

	TimePassedHandler(GameOverScene gameOverScene) {
		this.gameOverScene = gameOverScene;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
	    Log.e("dev", "onTimePassed");
	    gameOverScene.buildScene(); 
	}
}
