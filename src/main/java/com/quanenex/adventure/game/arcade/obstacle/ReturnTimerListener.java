/*
 * Middle of the return chain: a hands the player an a_2 with 1.5f, 1 and 0, calls ay() and
 * playIdle(), then adds a b_2 with 1.5f whose ReturnCompleteListener ends the level.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.b_2;
import org.andengine.c.c_2;
import org.andengine.c.a.a_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class ReturnTimerListener implements i{
	final ReturnListener parent;
	ReturnTimerListener(ReturnListener parent){this.parent = parent;}
	public void b(g<c_2> arg0, c_2 arg1) {
	}

	public void a(g<c_2> arg0, c_2 arg1) {
		parent.player.a(new a_2(1.5f, 1, 0));
	    parent.player.ay();
	    parent.player.playIdle();
		parent.player.a(new b_2(1.5f, new ReturnCompleteListener(this)));
		
	}

}
