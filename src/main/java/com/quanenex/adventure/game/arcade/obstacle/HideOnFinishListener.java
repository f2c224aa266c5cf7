/*
 * Implements i with an empty b callback and an a callback that calls d(false) on the h passed in
 * as bullet. The Player given to the constructor is only stored in owner.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.c.a.i;
import org.andengine.c.c_2;
import org.andengine.c.e.h;
import org.andengine.g.g.g;

class HideOnFinishListener implements i{

	final Player owner;
	final h sprite;
	HideOnFinishListener(Player p, h bullet)
	{
		this.owner = p;
		this.sprite = bullet;
	}

	@Override
	public void b(g<c_2> pJumpModifier, c_2 pItem) {
			 
	}

	@Override
	public void a(g<c_2> pJumpModifier, c_2 pItem) {
			sprite.d(false);
	}
}
