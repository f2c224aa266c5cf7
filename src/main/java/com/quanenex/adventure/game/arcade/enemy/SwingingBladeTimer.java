/*
 * Unless the blade is dead, adds one health, calls onSpawn to reapply the saved velocity and
 * clears grounded.
 */
package com.quanenex.adventure.game.arcade.enemy;

class SwingingBladeTimer implements org.andengine.b.b.b.a_2 
{
	final SwingingBlade hazard;
	
	SwingingBladeTimer (SwingingBlade h) {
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
