/*
 * Finishes a drop: always switches the level music to bossMusic, keeping the previous track in
 * player.savedMusic, then shows the bonus layer, places the body at the target, makes it dynamic,
 * moves the camera and releases the player.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class DropTimerListener implements a_2{
	final DropListener parent;
	DropTimerListener(DropListener parent){this.parent = parent;}
	public void a(b_2 arg0) {
		parent.player.savedMusic = GameManager.getInstance().levelScene.backgroundMusic;
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.e();
		}

		GameManager.getInstance().levelScene.backgroundMusic = GameManager.getInstance().bossMusic;
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.a(0);
		}
		
	    if(!parent.player.finished){
	    	if(GameManager.getInstance().levelScene.backgroundMusic != null)
	    		GameManager.getInstance().levelScene.backgroundMusic.d();
	    }
	    
		GameManager.getInstance().levelScene.bonusLayer.d(true);
		// The target is scaled by 1/32, as in every setTransform here, so targetX 640 and targetY
		// 320 give 20 and 10.
		parent.player.body.setTransform(parent.targetX/32, parent.targetY /32,
                0);
		parent.player.body.setType(BodyType.DynamicBody);
		Log.e("a", parent.startX + "  " + parent.startY);
		parent.player.camera.a(parent.startX+64f, 0, parent.startY, 
				parent.player.camera.d());
		// Clears exiting as well as levelEnded, which ArrivalTimerListener leaves untouched.
		parent.player.exiting = false;
		parent.player.levelEnded = false;
		parent.player.setFrozen(false);
	}

}
