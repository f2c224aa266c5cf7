/*
 * Touch handler for a button on GameFinishedScene. An event where f() is true plays the shared
 * click sound, if one is loaded, and sets pressed. A later event where g() is true either starts
 * the intent returned by Games.g.a for the scene's client or calls connect() on GameManager's
 * client. Every event is reported as handled, because a returns true.
 */
package com.quanenex.adventure.game.arcade.background;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

/**
 * The check uses GameManager's apiClient and the intent uses levelScene.apiClient; the scene
 * copied that same reference when it was built.
 */
class GameFinishedAchievementsButton extends d{

	/**
	 * Set by the f() branch and never reset here, so g() only acts after at least one f() on this
	 * button.
	 */
	boolean pressed = false;
	final GameFinishedScene levelScene;
	
	GameFinishedAchievementsButton(GameFinishedScene levelScene, float x, float y, c_2 pITextureRegion,
			e pVertexBufferObjectManager) {
		super(x, y, pITextureRegion, pVertexBufferObjectManager);
		this.levelScene = levelScene;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);


		if (pSceneTouchEvent.f()){
			if (GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.d();
			pressed = true;
		}
		else if (pSceneTouchEvent.g()){
			if (pressed){
				// If apiClient.h() is false, connect() is called instead and this tap opens
				// nothing; otherwise the intent starts with request code 1234567.
				if (GameManager.getInstance().googleApiClient.h())
					GameManager.getInstance().activity.startActivityForResult(Games.g.a(levelScene.apiClient), 1234567);
				else{
					GameManager.getInstance().googleApiClient.connect();
				}
			}
		}

		return true;
	}
}
