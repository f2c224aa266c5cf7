/*
 * Reacts to a modifier on the player through two callbacks: b shows the foot hit, and a moves the
 * body to H()/32, I()/32, shows the level intro and hands the player a b_2 built with 0.3f and an
 * ArrivalTimerListener, which reads this object's fields to finish the arrival.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.b_2;
import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class ArrivalListener implements i{
	final Player player;
	final float startX;
	final float startY;
	final float targetX;
	final LevelScene level;
	ArrivalListener(Player player, LevelScene level, float startX, float startY, float targetX){
		this.player = player;
		this.level = level;
		this.startX = startX;
		this.startY = startY;
		this.targetX = targetX;
	}
	public void b(g<c_2> pModifier, c_2 pItem) {
		player.showFootHit();
	}

	public void a(g<c_2> arg0, c_2 arg1) {
		player.body.setTransform(player.H()/32, player.I()/32, 0);
		GameManager.getInstance().levelScene.showIntro();
		player.a(new b_2(0.3f, new ArrivalTimerListener(this)));
		
	}

}
