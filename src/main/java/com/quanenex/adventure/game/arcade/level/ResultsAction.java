/*
 * Timer callback that forwards the level's camera, level number, scores and four collectible
 * counts to resultsHandler.
 */
package com.quanenex.adventure.game.arcade.level;

class ResultsAction implements org.andengine.b.b.b.a_2
{
	final LevelScene level;
	
	ResultsAction(LevelScene level)
	{
		this.level = level;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) 
	{
		// All values are read when the timer fires, not when this action is built.
		level.resultsHandler.showResults(level, level.camera, 
				level.levelNumber, 
				level.score,
				level.levelScore, 
				level.coinCount,
				level.starCount,
				level.diamondCount,
				level.mushroomCount);		
	}
}
