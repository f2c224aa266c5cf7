/*
 * Holds only a TimedSpawner reference, so the timer that owns this callback decides whether spawns
 * repeat and how often.
 */
package com.quanenex.adventure.game.arcade.enemy;

/**
 * Callback for the one-second timer. Each firing calls spawn() once.
 */
class FirstSpawnCallback implements org.andengine.b.b.b.a_2 {
	final TimedSpawner	spawner;

	FirstSpawnCallback(final TimedSpawner spawnerEnemy) {
		this.spawner = spawnerEnemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		spawner.spawn();
	}

}
