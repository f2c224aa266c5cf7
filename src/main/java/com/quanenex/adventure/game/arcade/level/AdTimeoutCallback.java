package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

/**
 * Logs only and changes no game state; PauseTouchArea's ad branch runs TimePassedCallback.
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
