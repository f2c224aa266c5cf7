package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

/**
 * Runs 2.5 seconds after the ad request from PauseTouchArea. It logs and changes no game state.
 */
class AdTimeoutCallback implements org.andengine.b.b.b.a_2 {

	final PauseTouchArea owner;
	
	AdTimeoutCallback(PauseTouchArea owner) {
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {

		Log.e("dev", "onTimePassed");
		
	}
}
