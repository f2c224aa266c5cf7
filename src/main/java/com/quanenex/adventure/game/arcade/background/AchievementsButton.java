/*
 * Handles input on the achievements button. The first branch calls d() on GameManager's clickSound
 * when it is set and marks the button pressed. Once pressed, the second branch starts an activity
 * for result if googleApiClient.h() is true, and otherwise calls connect() on the client.
 */
package com.quanenex.adventure.game.arcade.background;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class AchievementsButton extends org.andengine.c.e.d {

	final LevelResultsScene parentScene;
	
	AchievementsButton(LevelResultsScene parent, float x,
			float y,
			org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(x, y, region, vbo);
		this.parentScene = parent;
	}
	
	/**
	 * Nothing resets this flag, so after one press every later event that reaches the second
	 * branch acts again.
	 */
	boolean pressed = false;
	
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
				GameManager.getInstance().activity.startActivityForResult(Games.g.a(parentScene.apiClient), 1234567);
			}
			else
			{
				GameManager.getInstance().googleApiClient.connect();
			}
		}
		
		return true;
	}

}
