/*
 * Listens for the end of the animation started by SpawnTimerCallback. Only the one-argument a does
 * any work: it adjusts the patrol hazard and builds a kinematic SpawnedHazardBody from the
 * hazard's position. It then plays the spawn sound in some cases and hands the new body to the
 * scene's c method.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.quanenex.adventure.game.arcade.enemy.TriggeredEnemy;

class SpawnAnimationListener implements org.andengine.c.e.b_2
{
	final SpawnTimerCallback timer;

	SpawnAnimationListener(SpawnTimerCallback spawnTimerCallback) {
		timer = spawnTimerCallback;
	}

	/**
	 * This callback and the next two are empty.
	 */
	@Override
	public void a(org.andengine.c.e.a_2 animSprite, int s1, int s2) {
	}
	
	@Override
	public void a(org.andengine.c.e.a_2 animSprite, int s1) {
	}
	
	@Override
	public void b(org.andengine.c.e.a_2 animSprite, int s1, int s2) {
	}

	@Override
	public void a(org.andengine.c.e.a_2 animSprite)
	{
		// Subtracts 4 from the hazard's aG value before the new values are set.
		timer.spawnBody.k(timer.spawnBody.aG() - 4);
		long temp[] = { 100, 100, 100, 100 };
		timer.spawnBody.a(temp);
		
		// The new body starts at the hazard's H(), with y set to I() minus a third of L(). For
		// example, I() 300 and L() 60 give 280.
		TriggeredEnemy spawn = new SpawnedHazardBody(this,
				timer.spawnBody.H(), timer.spawnBody.I()-timer.spawnBody.L()/3.0f, timer.outer.resources.hazardRegion,
				timer.outer.vertexBufferObjectManager, 1,
				timer.outer.physicsWorld, BodyType.KinematicBody,
				LevelScene.HAZARD_FIXTURE, timer.outer.camera);
		
		// The spawned body gets i(true) only when the hazard's aA() is true.
		if (timer.spawnBody.aA())
			spawn.i(true);

		// spawnSound.d() runs only when a(camera) is false and the sound exists.
		// c(spawn) runs either way.
		if (!timer.spawnBody.a(timer.outer.camera)) {
			if (timer.outer.resources.spawnSound != null) {
				timer.outer.resources.spawnSound.d();
			}
		}
		timer.outer.c(spawn);
	}
}
