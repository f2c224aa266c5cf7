/*
 * Attached to the second leg of BlockCoin's movement; only its end callback does anything, and it
 * acts on the item the modifier ran on.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.c.a.i;
import org.andengine.c.c_2;
import org.andengine.g.g.g;

class BlockCoinEndListener implements i{

	final BlockCoin owner;
	
	BlockCoinEndListener(BlockCoin owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void b(g<c_2> pPathModifier, c_2 pItem) {
		
	}

	/**
	 * Works on pItem, the object the modifier ran on. The order is f(true), then d(false).
	 */
	@Override
	public void a(g<c_2> pPathModifier, c_2 pItem) {
		pItem.f(true);
		pItem.d(false);
	}
}
