/*
 * Touch handler for the score button on GameFinishedScene. An event where f() is true plays the
 * click sound, if one is loaded, and arms the button. A later g() passes GameManager's client to
 * Games.i.a and starts the returned intent. The stored scene is never read here, because the
 * client always comes from GameManager.
 */
package com.quanenex.adventure.game.arcade.background;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Button shown on GameFinishedScene. On a release after a press it starts the activity with
 * request code 123456. When h() is false it only calls connect().
 */
class GameFinishedLeaderboardButton extends org.andengine.c.e.d {

	final GameFinishedScene scene;
	
	GameFinishedLeaderboardButton(GameFinishedScene parent, float x,
			float y,
			org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(x, y, region, vbo);
		this.scene = parent;
	}
	
	/**
	 * Set by the first branch and never cleared, so every later matching event repeats the action.
	 */
	boolean pressed = false;
	
	/**
	 * Returns true on every event, whether or not f() or g() matched.
	 */
	@Override
	public boolean a(org.andengine.e.b.a_2 e, float x,
			float y) {
		super.a(e, x, y);
		
		if (e.f())
		{
			if (GameManager.getInstance().clickSound != null)
			{
				GameManager.getInstance().clickSound.d();
			}
			pressed = true;
		}
		else if (e.g() && pressed)
		{
			if (GameManager.getInstance().googleApiClient.h())
			{
				GameManager.getInstance().activity.startActivityForResult(Games.i.a(GameManager.getInstance().googleApiClient), 123456);
			}
			else
			{
				GameManager.getInstance().googleApiClient.connect();
			}
		}
		
		return true;
	}

}
