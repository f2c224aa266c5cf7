/*
 * Listener for AbstractChargeEnemy's first m modifier. Its a callback adds a j wrapping a two-step
 * u sequence to the owner.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a.m;
import org.andengine.c.a.u;
import org.andengine.c.c_2;
import org.andengine.g.g.g;

class ChargeTurnListener implements i{

	final AbstractChargeEnemy owner;
	
	ChargeTurnListener(AbstractChargeEnemy owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void b(g<c_2> pPathModifier, c_2 pItem) {
		
	}

	@Override
	public void a(g<c_2> pPathModifier, c_2 pItem) {
		// Both steps read I() once, when the callback fires. The values go to I()+7 and then back,
		// over 0.5f each.
		final u sequence = 
				new u(new m(0.5f, this.owner.I(), this.owner.I() + 7),
					new m(0.5f, this.owner.I() + 7, this.owner.I()));
		this.owner.a(new j(sequence));
	}
}
