package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.b_2;
import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Plays restartSound in b; in a, only while starPower is set, ends star power, unfreezes the
 * player, restores musicBeforeStarPower and hands the player a b_2 with 0.6f and a
 * RestartTimerListener.
 */
class RestartListener implements i{
	final Player player;
	RestartListener(Player player){this.player = player;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		if(GameManager.getInstance().restartSound != null){
			GameManager.getInstance().restartSound.d();
		}
	}

	public void a(g<c_2> arg0, c_2 arg1) {
		// With starPower already false, a does nothing.
		if(player.starPower){
		    player.starPower = false;
		    player.frozen = false;
		    GameManager.getInstance().levelScene.backgroundMusic = player.musicBeforeStarPower;
		    player.a(new b_2(0.6f, new RestartTimerListener(this)));
		}
	}

}
