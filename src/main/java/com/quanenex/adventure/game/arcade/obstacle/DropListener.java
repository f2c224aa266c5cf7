/*
 * Same two-step entry as ArrivalListener except that b updates the movement animation; a places
 * the body, shows the intro and hands the player a b_2 with 0.3f and a DropTimerListener.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.b_2;
import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class DropListener implements i{
	final float startX;
	final float startY;
	final float targetX;
	final float targetY;
	final Player player;
	
	/**
	 * Arguments come as targetX, targetY, startX, startY, not in field order.
	 */
	DropListener(Player player,float targetX,float targetY,float startX,float startY){
		this.player = player;
		this.targetX = targetX;this.targetY = targetY;this.startX = startX; this.startY = startY;
	}
	public void b(g<c_2> pModifier, c_2 pItem) {
	    player.updateMovementAnim();
	}

	public void a(g<c_2> arg0, c_2 arg1) {
		player.body.setTransform(player.H()/32, player.I()/32, 0);
		GameManager.getInstance().levelScene.showIntro();
		player.a(new b_2(0.3f, new DropTimerListener(this)));
		
	}

}
