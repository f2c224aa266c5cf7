/*
 * Opens the Google Play Games leaderboards screen from the pause menu when the client's h()
 * returns true, and otherwise calls connect() on that client. Touches are handled in two steps as
 * in AchievementsButton: f() plays the click and sets pressed, and g() acts only once pressed is
 * set.
 */
package com.quanenex.adventure.game.arcade.level;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class LeaderboardsButton extends org.andengine.c.e.d {
	final PauseScene pauseScene;
	boolean pressed = false;

	LeaderboardsButton(PauseScene cl, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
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
			if(pauseScene.activity.googleApiClient.h()) {				
				// Request code 123456 differs from the achievements button's 1234567, so an
				// activity-result handler can tell the two screens apart.
				pauseScene.activity.activity.startActivityForResult(
						Games.i.a(pauseScene.activity.googleApiClient),
										123456);	
			} else {
				pauseScene.activity.googleApiClient.connect();
			}
			
		}
		return true;
	}
}
