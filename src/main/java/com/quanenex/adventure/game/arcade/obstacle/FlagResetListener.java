/*
 * Clears the player's frozen flag when a runs; b does nothing.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class FlagResetListener implements i{
	final Player player;
	FlagResetListener(Player player){this.player = player;}
	public void b(g<c_2> pModifier, c_2 pItem) {
	}
	public void a(g<c_2> arg0, c_2 arg1) {
		// Writes the field directly rather than calling setFrozen.
		player.frozen = false;
	}

}
