/*
 * On each update, turns the hazard around at startX - 600 and at startX, and leaves the velocity
 * alone between them. speed is negative, so with speed -5, reaching the lower bound sets +5 and
 * reaching startX sets -5 again.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;

class PatrolUpdater implements org.andengine.b.b.c_2 {

	final RandomPatrolHazard hazard;
	final float speed;
	
	PatrolUpdater(RandomPatrolHazard h, float s) {
		hazard = h;
		speed = s;
	}
	
	@Override
	public void p_() {}

	@Override
	public void a_(float pSecondsElapsed) {
		if (hazard.H() <= ((RandomPatrolHazard) hazard).startX - 600) {
			hazard.body.setLinearVelocity(new Vector2(-speed, 0f));
		} else if (hazard.H() >= ((RandomPatrolHazard) hazard).startX) {
			hazard.body.setLinearVelocity(new Vector2(speed, 0f));
		}
	}

}
