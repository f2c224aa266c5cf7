/*
 * Holds a TimedSpawner and forwards every timer firing to it; it keeps no count, so the owning
 * timer sets the spawn rhythm.
 */
package com.quanenex.adventure.game.arcade.enemy;

/**
 * Callback for the four-second timer. It calls spawn() exactly like FirstSpawnCallback.
 */
class RepeatSpawnCallback implements org.andengine.b.b.b.a_2 {
	final TimedSpawner	spawner;

	RepeatSpawnCallback(final TimedSpawner spawnerEnemy) {
		this.spawner = spawnerEnemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		spawner.spawn();
	}

}
