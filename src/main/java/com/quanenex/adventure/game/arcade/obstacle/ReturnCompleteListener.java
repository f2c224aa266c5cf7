package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

/**
 * Last step of the return chain: a reaches the level through ReturnTimerListener and
 * ReturnListener and calls onLevelComplete.
 */
class ReturnCompleteListener implements a_2{
	final ReturnTimerListener parent;
	ReturnCompleteListener(ReturnTimerListener parent){this.parent = parent;}
	public void a(b_2 arg0) {
		parent.parent.level.onLevelComplete();
	}

}
