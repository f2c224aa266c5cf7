package com.quanenex.adventure.game.arcade.level;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Game-over button with two steps. A press plays the click sound and arms the button. A later
 * release while armed either opens the Games.g.a intent through startActivityForResult or calls
 * connect() on the shared googleApiClient.
 */
class GameOverAchievementsButton extends org.andengine.c.e.d {

	final GameOverScene scene;
	/**
	 * Set on a press and not cleared anywhere in this class, so once one press has happened every
	 * later release passes the armed check.
	 */
	boolean pressed = false;

	GameOverAchievementsButton(GameOverScene scene, float cx, float cy, org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, region, vbo);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		// Checks scene.activity.clickSound but plays GameManager.getInstance().clickSound.
		if (pSceneTouchEvent.f()) {
			if (scene.activity.clickSound != null)
				GameManager.getInstance().clickSound.d();
			pressed = true;
		} else if (pSceneTouchEvent.g() && pressed) {
			// Opens the result of Games.g.a with request code 1234567 if h() is true. Otherwise
			// connect() is called and nothing is opened on this tap.
			if (GameManager.getInstance().googleApiClient.h()) {
				GameManager.getInstance().activity.startActivityForResult(Games.g.a(scene.activity.googleApiClient), 1234567);
			} else {
				GameManager.getInstance().googleApiClient.connect();
			}
		}

		// Always reports the touch as handled, whatever super.a returned.
		return true;
	}
}
