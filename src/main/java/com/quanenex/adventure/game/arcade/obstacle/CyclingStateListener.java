/*
 * Holds the player's run speed at zero between its two callbacks and restores the speed captured
 * when it was built; b calls freezeMotion when aG() is 9 or 20 and j otherwise.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class CyclingStateListener implements i{
	final Player player;
	int savedState = 0;
	CyclingStateListener(Player player){this.player = player;savedState = player.runSpeed;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		player.runSpeed = 0;
		// k receives aG() modulo 11, e.g. 20 becomes 9 and 14 becomes 3.
		player.k(player.aG()%11);
		Log.e("", "" + player.body.getLinearVelocity().y);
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
