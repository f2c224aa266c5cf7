/*
 * In a, passes k the value of aG() moved by 11 around a cycle of 22; b is empty.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class NextCycleListener implements i{
	final Player player;
	NextCycleListener(Player player){this.player = player;}
	public void a(g<c_2> pModifier, c_2 pItem) {
		// e.g. 3 gives 14, 14 gives 3 and 21 gives 10.
		player.k((player.aG() + 11) % 22);
	}

	
	public void b(g<c_2> arg0, c_2 arg1) {
	}

}
