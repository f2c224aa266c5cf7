package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class PlayerStateListener implements i{
	final Player scene;
	int savedState = 0;
	/**
	 * runSpeed is captured here at construction, so a restores the value from this moment, not
	 * from when b ran.
	 */
	PlayerStateListener(Player scene){this.scene = scene;savedState = scene.runSpeed;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		scene.runSpeed = 0;
		Log.e("", "" + ((Player)scene).body.getLinearVelocity().y);
		// Values 9 and 20 take freezeMotion() instead of j(aG()); a checks them to skip updateAnim().
		if(scene.aG() == 9 || scene.aG() == 20){
			scene.freezeMotion();
		}
		else{
			scene.j(scene.aG());
		}
	}
	
	public void a(g<c_2> arg0, c_2 arg1) {
		if(scene.velocityFrozen){
			scene.unfreezeMotion();
		}
		
		scene.runSpeed = savedState;
		scene.actionLocked = false;
		if(scene.aG() != 9 && scene.aG() != 20){
			if(scene.inputPending){
				scene.updateAnim();
			}
		}
	}

}
