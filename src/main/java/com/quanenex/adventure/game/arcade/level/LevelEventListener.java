/*
 * Acts when the countdown sequence ends. The callback a resets the countdown's parent camera if
 * there is one and calls q on the previous scene. It then marks the game manager's level as
 * running and passes false to the activity's ad visibility callback.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class LevelEventListener implements org.andengine.c.a.i {

	final CountdownStartAction owner;
	LevelEventListener(CountdownStartAction o)
	{
		owner = o;
	}
	
	/**
	 * This callback is empty, so only a responds.
	 */
	@Override
	public void b(org.andengine.g.g.g<org.andengine.c.c_2> pLevel, org.andengine.c.c_2 pScene) {
		
	}

	@Override
	public void a(org.andengine.g.g.g<org.andengine.c.c_2> pLevel, org.andengine.c.c_2 pScene) {
		// The null check skips the camera reset when the countdown has no parent camera.
		if (owner.countdown.parentCamera != null) {
			owner.countdown.parentCamera.a(0);
			owner.countdown.parentCamera.d();
		}
		
		owner.countdown.previousScene.q();
		GameManager.getInstance().levelScene.running = true;
		GameManager.getInstance().camera.p().d(0.0f);
		GameManager.getInstance().activity.onAdVisibilityChanged(false);
		
		
	}
}
