/*
 * Callback that calls d() on GameManager's newHighScoreSound when it is set. ScoreCounter creates
 * it with 0.5f once the final score beats the stored high score.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class HighScoreCallback implements org.andengine.b.b.b.a_2 {

	final ScoreCounter scoreCounter;
	
	HighScoreCallback(ScoreCounter counter) {
		scoreCounter = counter;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		
		if (GameManager.getInstance().newHighScoreSound != null)
		{
			GameManager.getInstance().newHighScoreSound.d();
		}
		
	}

}
