/*
 * Touch handler for a button on LevelResultsScene. An event where f() is true plays the click
 * sound and arms the button. A later g() passes GameManager's client to Games.i.a and starts the
 * returned intent. The client is read from GameManager on every event, not from parentScene.
 */
package com.quanenex.adventure.game.arcade.background;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Same flow as AchievementsButton but with request code 123456. A tap while h() is false only
 * calls connect(), so a later tap is needed to open the screen.
 */
class ResultsLeaderboardButton extends org.andengine.c.e.d {

	final LevelResultsScene parentScene;
	
	ResultsLeaderboardButton(LevelResultsScene parent, float x,
			float y,
			org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(x, y, region, vbo);
		this.parentScene = parent;
	}
	
	/**
	 * Never cleared after the first press.
	 */
	boolean pressed = false;
	
	/**
	 * Returns true on every event, matched or not.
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
