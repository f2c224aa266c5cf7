/*
 * Begins the spawn chain that SpawnTimerListener and SpawnCompleteListener continue through their
 * parent fields: b shows the foot hit, and a restores player.savedMusic as the level track, places
 * the body, shows the intro and hands the player a b_2 with 0.3f and a SpawnTimerListener.
 * targetX, targetY, startY and level are not used here but by those later steps.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.b_2;
import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

import com.quanenex.adventure.game.arcade.level.LevelScene;

class SpawnListener implements i{

	final float targetX;
	final float targetY;
	final LevelScene level;
	final float startY;
	final Player player;
	SpawnListener(Player player, float targetX, float targetY, float startY, LevelScene level){
		this.player = player;
		this.targetX = targetX;
		this.targetY = targetY;
		this.startY = startY;
		this.level = level;
	}
	public void b(g<c_2> pModifier, c_2 pItem) {
		player.showFootHit();
	}
	
	public void a(g<c_2> arg0, c_2 arg1) {
		// e() runs on the outgoing track before it is replaced; if savedMusic is null, no new
		// track is started.
		if(com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic != null){
			com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic.e();
		}
		com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic = player.savedMusic;
		if(com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic != null){
			com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic.a(0);
		}
		if(!player.finished){
			if(com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic != null)
				com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.backgroundMusic.d();
		}
		player.body.setTransform(player.H()/32, player.I()/32, 0);
		com.quanenex.adventure.game.arcade.scene.GameManager.getInstance().levelScene.showIntro();
		player.a(new b_2(0.3f, new SpawnTimerListener(this)));
	}


}
