/*
 * Timer callback that keeps the LevelScene it was given and, each time its timer fires, calls
 * onLevelComplete on it with no checks of its own.
 */
package com.quanenex.adventure.game.arcade.level;

/**
 * Completes the level when endLevel's timer fires.
 */
class LevelExitCallback implements org.andengine.b.b.b.a_2 {
	final LevelScene level;

	LevelExitCallback(LevelScene level) {
		this.level = level;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		level.onLevelComplete();
	}
}
