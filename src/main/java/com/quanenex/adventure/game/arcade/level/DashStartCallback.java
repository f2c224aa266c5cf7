/*
 * Registered on a left-half press. It raises speed only if dashing is still true and the player is
 * not armed.
 */
package com.quanenex.adventure.game.arcade.level;

class DashStartCallback implements org.andengine.b.b.b.a_2 {

	final DashTouchArea owner;
	
	DashStartCallback(DashTouchArea owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		if (owner.dashing && !owner.scene.player.armed) owner.scene.player.raiseSpeed();
	}

}
