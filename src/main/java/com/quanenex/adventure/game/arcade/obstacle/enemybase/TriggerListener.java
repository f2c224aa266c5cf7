/*
 * Listener for AbstractFlaggedEnemy's spawn modifier. Its a callback sets triggered, which lets
 * the owner's update run from then on.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.c.a.i;
import org.andengine.c.c_2;
import org.andengine.g.g.g;

class TriggerListener implements i{

	final AbstractFlaggedEnemy owner;
	
	TriggerListener(AbstractFlaggedEnemy owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void b(g<c_2> pPathModifier, c_2 pItem) {
		
	}

	@Override
	public void a(g<c_2> pPathModifier, c_2 pItem) {
		((AbstractFlaggedEnemy)owner).triggered = true;
	}
}
