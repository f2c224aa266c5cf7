/*
 * Timer callback that starts an animation on its RandomPatrolHazard, using an eight-value array,
 * the argument 3 and a new SpawnAnimationListener. That listener later creates the spawned hazard.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.enemy.RandomPatrolHazard;

class SpawnTimerCallback implements org.andengine.b.b.b.a_2 {
	final LevelScene outer;
	final RandomPatrolHazard spawnBody;

	SpawnTimerCallback(LevelScene o, RandomPatrolHazard enemy) {
		outer = o;
		spawnBody = enemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 vpTimerHandler) {
		// A hazard that is not patrolling, or is dead, skips this tick and nothing is started.
		if (!spawnBody.patrolling) {
			return;
		}

		if (spawnBody.isDead()) {
			return;
		}

		long temp[] = { 0, 0, 0, 0, 100, 100, 100, 100 };
		int reverseAnim = spawnBody.aG() + 4;
		spawnBody.a(temp, 3, new SpawnAnimationListener(this));
	}
}
