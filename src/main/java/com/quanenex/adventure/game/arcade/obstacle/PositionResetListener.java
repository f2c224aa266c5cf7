/*
 * Returns the player from a bonus section: hides the bonus layer, puts the body at the target with
 * no velocity, swaps the level music back to player.savedMusic as stored by ArrivalTimerListener
 * or DropTimerListener, and moves the camera.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class PositionResetListener implements a_2{
	final Player player;
	final float startY;
	final float targetX;
	final float targetY;
	PositionResetListener(Player player,float targetX,float targetY,float startY){this.player = player;this.targetX = targetX;this.targetY = targetY;this.startY = startY;}
	
	public void a(b_2 arg0) {
		GameManager.getInstance().levelScene.bonusLayer.d(false);
		player.body.setTransform(targetX/32f, targetY/32f, 
					0);
		player.stopHorizontal();
		player.body.setLinearVelocity(0, 0);
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.e();
		}
		GameManager.getInstance().levelScene.backgroundMusic = player.savedMusic;
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.a(0);
		}
		if(!player.finished){
			if(GameManager.getInstance().levelScene.backgroundMusic != null)
				GameManager.getInstance().levelScene.backgroundMusic.d();
		}
		// Camera x is placed 600 left of the target, e.g. targetX 2000 gives 1400.
		player.camera.a(targetX-600f, 0, startY,
				player.camera.d());
		player.updateLinePosition();
		player.levelEnded = false;
		player.jumpCount = 1;
	}

}
