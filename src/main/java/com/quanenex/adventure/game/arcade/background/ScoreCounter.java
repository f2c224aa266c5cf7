package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Counts the shown score up from 0 to targetScore in steps of targetScore/40 (at least 1). It
 * reveals stars as it goes and sets the high-score line at the end.
 */
class ScoreCounter implements org.andengine.b.b.b.a_2 {

	final LevelResultsScene parentScene;
	
	final int targetScore;
	
	final int maxScore;
	
	final org.andengine.c.f.b_2 highScoreText;
	
	final org.andengine.c.f.b_2 scoreText;
	
	int increment;
	
	int  score;
	
	ScoreCounter(LevelResultsScene parent, int targetScore, int maxScore, org.andengine.c.f.b_2 highScoreText,
			org.andengine.c.f.b_2 scoreText) {
		super();
		this.parentScene = parent;
		this.targetScore = targetScore;
		this.maxScore = maxScore;
		this.highScoreText = highScoreText;
		this.scoreText = scoreText;
		// Integer division. 1000 gives 25, so 1000 is reached on the 40th call and clamped on the
		// 41st. Below 40 the step is 1, so the count still passes targetScore.
		this.increment = Math.max(1, targetScore/40);
		score = 0;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		
		score = score + increment;
		
		// Stars follow the running count, never past the final score, against maxScore, at 60%
		// and 80%.
		if (Math.min(score, targetScore) >= maxScore * 6f / 10f)
		{
			
			parentScene.starTwo.k(0);
			
			if (Math.min(score, targetScore) >= maxScore * 8f / 10f)
			{
				parentScene.starThree.k(0);
			}
		}
		
		// Strict >, so reaching exactly targetScore takes one more call before the final text is
		// set.
		if (score > targetScore)
		{			
			score = targetScore;
			
			// highScore was loaded before counting began. An equal score shows the old high score.
			if (targetScore > Integer.parseInt(parentScene.highScore))
			{
				parentScene.a(new org.andengine.b.b.b.b_2(0.5f, new HighScoreCallback(this)));
				highScoreText.a(GameManager.getInstance().activity.getString(R.string.newhigh));
			}
			else
			{
				highScoreText.a(GameManager.getInstance().activity.getString(R.string.highscore) + " " + Integer.parseInt(parentScene.highScore));
			}
			
			scoreText.U();
		}
		
		scoreText.a(GameManager.getInstance().activity.getString(R.string.score) + "\t\t\t" + "\n" + score );
		
	}

}
