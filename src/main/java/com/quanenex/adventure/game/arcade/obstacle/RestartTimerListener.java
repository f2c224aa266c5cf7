package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Follow-up of RestartListener for the restored track: it calls a(0) on it, and calls f() only
 * when the level is not paused and the player has not finished.
 */
class RestartTimerListener implements a_2{

	final RestartListener restartListener;
	RestartTimerListener(RestartListener restartListener){this.restartListener = restartListener;}
	public void a(b_2 arg0) {
		if(GameManager.getInstance().levelScene.backgroundMusic != null){
			GameManager.getInstance().levelScene.backgroundMusic.a(0);
		}
		
		// A null backgroundMusic skips both calls.
		if(!GameManager.getInstance().levelScene.paused){
		    if(!restartListener.player.finished){
		    	if(GameManager.getInstance().levelScene.backgroundMusic != null)
		    		GameManager.getInstance().levelScene.backgroundMusic.f();
		    }
		}
	}

}
