/*
 * Calls d(false) and then f(true) on the AbstractChargeEnemy when the b_2 registered in its
 * constructor fires.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

class ShowOnLandListener implements a_2{

	final AbstractChargeEnemy owner;

	ShowOnLandListener(AbstractChargeEnemy owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void a(b_2 pTimerHandler) {
		owner.d(false);
		 owner.f(true);
		 
	}
}
