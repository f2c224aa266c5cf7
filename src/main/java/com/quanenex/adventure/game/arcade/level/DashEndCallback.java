/*
 * Registered on a right-half dash press. When dashing is false it resets speed once and sets
 * dashing true.
 */
package com.quanenex.adventure.game.arcade.level;

class DashEndCallback implements org.andengine.b.b.b.a_2 {

	final DashTouchArea owner;
	
	DashEndCallback(DashTouchArea owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		if (!owner.dashing) {
			owner.scene.player.resetSpeed();
			owner.dashing = true;
		}
	}
}
