/*
 * Pause button. When the event's g() is true, it calls hud.d(-1000) and stops the music. It then
 * either loads an interstitial ad and registers a TimePassedCallback with 2.5f, or attaches a
 * PauseScene, depending on the show_ad_in_pause_scene string resource. When f() is true it plays
 * the pause sound.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class PauseTouchArea extends org.andengine.c.e.d {
	
	final LevelScene scene;
	
	PauseTouchArea(LevelScene scene, float pX, float pY,
			org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion,
				pVertexBufferObjectManager);

		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.g()) {
			scene.hud.d(-1000);
			if (scene.resources.musicPlaying) {
				// Any exception from stopping the music player is swallowed, so the pause
				// continues.
				try {
					scene.resources.musicPlayer.e();
				} catch (Exception e) {
				}
			}
			
			// The resource must equal "true" exactly. Any other text, including "True", opens the
			// PauseScene.
			if (scene.resources.activity.getString(R.string.show_ad_in_pause_scene).equals("true")) {
				Log.e("dev", "show add");
				GameManager.getInstance().activity.loadInterstitialAd();
				a(new org.andengine.b.b.b.b_2(2.5f, new TimePassedCallback(scene)));
			} else {
				scene.a(new PauseScene(
						scene.camera,
						scene.resources,
						scene.vertexBufferObjectManager,
						scene,
						scene.resources.engine, scene.levelNumber, scene.backgroundMusic),
						false, true, true);
			}
			// This runs in both branches whenever backgroundMusic exists.
			if (scene.backgroundMusic != null) scene.backgroundMusic.e();
			
		} else if (pSceneTouchEvent.f()) {
			if (scene.resources.pauseSound != null) scene.resources.pauseSound.d();
		}

		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

}
