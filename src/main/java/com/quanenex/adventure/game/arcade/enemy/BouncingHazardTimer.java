/*
 * Unless the hazard is dead, adds one health, re-runs onSpawn to reapply the saved velocity, then
 * clears grounded.
 */
package com.quanenex.adventure.game.arcade.enemy;

class BouncingHazardTimer implements org.andengine.b.b.b.a_2 {

	final BouncingHazard hazard;
	
	BouncingHazardTimer (BouncingHazard h) {
		this.hazard = h;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		if (!hazard.isDead()) {
			hazard.health++;
			hazard.onSpawn();
			hazard.setGrounded(false);
		}
	}

}
