/*
 * Starts the return chain: a resets jumpCount, updates the animation, plays returnSound and hands
 * the player an l built from H() and endY plus H(), with a ReturnTimerListener.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.c.a.l;
import org.andengine.g.g.g;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class ReturnListener implements i{
	final Player player;
	final LevelScene level;
	ReturnListener(Player player, LevelScene level){
		this.player = player;
		this.level = level;
	}
	public void b(g<c_2> pModifier, c_2 pItem) {
	}

	public void a(g<c_2> arg0, c_2 arg1) {
		player.jumpCount = 1;
		player.updateAnim();
		float endY = 431f;
		// A form below 1 lowers endY from 431 to 423; with H() at 200 the second value becomes 623
		// instead of 631.
		if(player.form < 1){
			endY = 423f;
		}
		if(GameManager.getInstance().returnSound != null){
			GameManager.getInstance().returnSound.d();
		}
		player.a(new l(1f, player.H(), endY+player.H(),
				new ReturnTimerListener(this)));
		
	}

}
