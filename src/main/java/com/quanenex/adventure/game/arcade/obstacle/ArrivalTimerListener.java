/*
 * Finishes the arrival that ArrivalListener starts: it swaps the level music, makes the player
 * body dynamic, moves the camera and the body to the parent's start and target positions, and
 * unfreezes the player. The track that was playing is kept in player.savedMusic so
 * PositionResetListener or SpawnListener can put it back later.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class ArrivalTimerListener implements a_2{
	final ArrivalListener parent;
	ArrivalTimerListener(ArrivalListener parent){this.parent = parent;}
	public void a(b_2 arg0) {
		GameManager.getInstance().levelScene.bonusLayer.d(true);
		parent.player.savedMusic = GameManager.getInstance().levelScene.backgroundMusic;
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.e();
		}
		// Only bonusMode 0 and 2 pick a new track; with any other value backgroundMusic still
		// holds the track that e() was just called on, and that same track then goes through a(0)
		// and d().
		if(parent.level.bonusMode == 0){
			GameManager.getInstance().levelScene.backgroundMusic = GameManager.getInstance().groundMusic;
		}
		else if(parent.level.bonusMode == 2){
			GameManager.getInstance().levelScene.backgroundMusic = GameManager.getInstance().airMusic;
		}
			if(GameManager.getInstance().levelScene.backgroundMusic != null){
				GameManager.getInstance().levelScene.backgroundMusic.a(0);
			}
		
		
	    if(!parent.player.finished){
	    	if(GameManager.getInstance().levelScene.backgroundMusic != null)
	    		GameManager.getInstance().levelScene.backgroundMusic.d();
	    }
		parent.player.body.setType(BodyType.DynamicBody);
		Log.e("", parent.startX +" "  + parent.startY);
		parent.player.camera.a(parent.startX + 64f, 0, parent.startY, 
				parent.player.camera.d());
		Log.e("aa", "" + parent.targetX );
		parent.player.body.setTransform(parent.targetX/32f, 23.4375f, 0);
		parent.level.bringPlayerToFront();
		parent.player.levelEnded = false;
		if(parent.player.armed){
		    parent.player.updateMovementAnim();
		}
		else{
		    parent.player.jumpCount = 1;
		    parent.player.updateMovementAnim();
		}
		parent.player.setFrozen(false);	
	}

}
