package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class PlayerStateListener implements i{
	final Player player;
	int savedState = 0;
	/**
	 * runSpeed is captured here at construction, so a restores the value from this moment, not
	 * from when b ran.
	 */
	PlayerStateListener(Player player){this.player = player;savedState = player.runSpeed;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		player.runSpeed = 0;
		Log.e("", "" + player.body.getLinearVelocity().y);
		// Values 9 and 20 take freezeMotion() instead of j(aG()); a checks them to skip updateAnim().
		if(player.aG() == 9 || player.aG() == 20){
			player.freezeMotion();
		}
		else{
			player.j(player.aG());
		}
	}
	
	public void a(g<c_2> arg0, c_2 arg1) {
		if(player.velocityFrozen){
			player.unfreezeMotion();
		}
		
		player.runSpeed = savedState;
		player.actionLocked = false;
		if(player.aG() != 9 && player.aG() != 20){
			if(player.inputPending){
				player.updateAnim();
			}
		}
	}

}
