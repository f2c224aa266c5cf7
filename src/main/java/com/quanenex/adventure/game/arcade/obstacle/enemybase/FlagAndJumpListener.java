/*
 * Listener for AbstractChargedEnemy's spawn modifier. Its a callback sets triggered on the owner
 * and then adds a j wrapping a two-step u sequence.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a.m;
import org.andengine.c.a.u;
import org.andengine.c.c_2;
import org.andengine.g.g.g;

class FlagAndJumpListener implements i{

	final AbstractChargedEnemy owner;
	
	FlagAndJumpListener(AbstractChargedEnemy owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void b(g<c_2> pPathModifier, c_2 pItem) {
		
	}

	@Override
	public void a(g<c_2> pPathModifier, c_2 pItem) {
			((AbstractChargedEnemy)owner).triggered = true;
			// Uses I() as it is at callback time. The sequence runs to I()+10 and back, 0.8f per
			// step.
			final u sequence = 
					new u(new m(0.8f, this.owner.I(), this.owner.I() + 10),
						new m(0.8f, this.owner.I() + 10, this.owner.I()));
			this.owner.a(new j(sequence));
	}
}
