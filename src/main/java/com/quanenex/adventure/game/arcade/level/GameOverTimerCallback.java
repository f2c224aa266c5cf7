/*
 * Callback that opens a GameOverScene through scene.a(..., false, true, true) for the current
 * level. It shows the timeout message when constructed with timeout true and the game-over message
 * otherwise.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.R;

class GameOverTimerCallback implements org.andengine.b.b.b.a_2 {
	
	final LevelScene scene; final boolean timeout;
	
	GameOverTimerCallback(LevelScene scene, boolean timeout) {
		this.scene = scene; this.timeout = timeout;
	}
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {

		String gameover = scene.resources.activity.getString(R.string.gameover);
		String currentText = timeout ? scene.resources.activity.getString(R.string.timeout) : gameover;
		scene.a(new GameOverScene(
				scene.camera,
				scene.resources,
				scene.vertexBufferObjectManager,
				scene,
				scene.resources.engine, scene.levelNumber, currentText),
				false, true, true);
	}

}
