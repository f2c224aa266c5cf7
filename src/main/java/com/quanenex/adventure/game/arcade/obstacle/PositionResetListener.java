package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class PositionResetListener implements a_2{
	final Player scene;
	final float startY;
	final float targetX;
	final float targetY;
	PositionResetListener(Player scene,float targetX,float targetY,float startY){this.scene = scene;this.targetX = targetX;this.targetY = targetY;this.startY = startY;}
	
	public void a(b_2 arg0) {
		GameManager.getInstance().levelScene.bonusLayer.d(false);
		((Player)scene).body.setTransform(targetX/32f, targetY/32f, 
					0);
		scene.stopHorizontal();
		((Player)scene).body.setLinearVelocity(0, 0);
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.e();
		}
		// Restores the track stored on the player; a null track skips both music calls.
		GameManager.getInstance().levelScene.backgroundMusic = scene.savedMusic;
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.a(0);
		}
		if(!scene.finished){
			if(GameManager.getInstance().levelScene.backgroundMusic != null)
				GameManager.getInstance().levelScene.backgroundMusic.d();
		}
		// Camera x sits 600 px left of the target, e.g. a target of 1000 gives 400.
		scene.camera.a(targetX-600f, 0, startY,
				scene.camera.d());
		scene.updateLinePosition();
		scene.levelEnded = false;
		scene.jumpCount = 1;
	}

}
