/*
 * Close button of StoreScene. Any g() event calls n() on the parent scene, clears GameManager's
 * storeOpen flag and storeScene reference, and calls f() on the store's audio when present. It
 * also copies store.coins into an active level scene, and calls f() on backgroundMusic when music
 * is on.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class StoreCloseButton extends org.andengine.c.e.d {
	final StoreScene store;
	StoreCloseButton(StoreScene scene, float cx, float cy, org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, region, vbo);
		this.store = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (pSceneTouchEvent.g()) {
			// Resetting storeOpen and storeScene undoes what the StoreScene constructor set, so
			// GameManager no longer refers to the closed store.
			this.store.parentScene.n();
			this.store.game.storeOpen = false;

			if (store.game.clickSound != null)
				store.game.clickSound.d();

			this.store.game.storeScene = null;

			if(store.audio != null) {
				store.audio.f();
			}

			// In a level, store.coins goes to the level's coin count unless disabled; the store has
			// already saved it.
			if (GameManager.getInstance().levelScene != null && !GameManager.getInstance().playerDataDisabled) {
				GameManager.getInstance().levelScene.coinCount = store.coins;
				GameManager.getInstance().levelScene.updateCoins();
			}

			if (this.store.fromMenu) {
				this.store.camera.p().d(0);
			}

			// Any exception from backgroundMusic.f() is caught and dropped, so the handler still
			// returns true.
			if (store.game.musicOn)
				try {
					store.game.backgroundMusic.f();
				} catch (Exception e) {

				}
		}
		return true;
	}
}
