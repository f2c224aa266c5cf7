/*
 * Registered with 0.01f and true on a right-half press. Each run applies the player's jump boost.
 */
package com.quanenex.adventure.game.arcade.level;

class DashStopCallback implements org.andengine.b.b.b.a_2 {

	final DashTouchArea owner;
	
	DashStopCallback(DashTouchArea owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		
		owner.scene.player.applyJumpBoost();
		
	}

}
