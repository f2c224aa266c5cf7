package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

class CyclingStateListener implements i{
	final Player scene;
	int savedState = 0;
	CyclingStateListener(Player scene){this.scene = scene;savedState = scene.runSpeed;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		scene.runSpeed = 0;
		// % 11 keeps the value in 0..10, e.g. 14 becomes 3 and 20 becomes 9.
		scene.k(scene.aG()%11);
		Log.e("", "" + ((Player)scene).body.getLinearVelocity().y);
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
		
		// Restores the speed captured in the constructor and releases the action lock.
		scene.runSpeed = savedState;
		scene.actionLocked = false;
		if(scene.aG() != 9 && scene.aG() != 20){
			if(scene.inputPending){
				scene.updateAnim();
			}
		}
	}

}
