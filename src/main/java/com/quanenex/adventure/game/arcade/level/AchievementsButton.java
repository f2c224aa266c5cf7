/*
 * Opens the Google Play Games achievements screen from the pause menu, or asks the client to
 * connect when it is not connected. A touch event for which f() holds plays the click sound and
 * sets pressed, and a later g() event acts only while pressed is set.
 */
package com.quanenex.adventure.game.arcade.level;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class AchievementsButton extends org.andengine.c.e.d {
	final PauseScene pauseScene;
	/**
	 * The g() branch does nothing until an f() event has set this.
	 */
	boolean pressed = false;

	AchievementsButton(PauseScene cl, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		pauseScene = cl;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.f()) {
			if(pauseScene.activity.clickSound != null) GameManager.getInstance().clickSound.d();
			pressed = true;
		} else if(pSceneTouchEvent.g() && pressed) {
			if(GameManager.getInstance().googleApiClient.h()) {			
				// Request code 1234567 differs from the leaderboard button's 123456, so a result
				// handler can tell the two screens apart.
				GameManager.getInstance().activity.startActivityForResult(
						Games.g.a(pauseScene.activity.googleApiClient),
						1234567);
			} else {
				// we're not connected: bring up the connection flow
				GameManager.getInstance().googleApiClient.connect();
			}	
		}
		return true;
	}
}
