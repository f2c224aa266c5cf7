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

		// Acts on every release event and always returns true.
		if (pSceneTouchEvent.g()) {
			this.store.parentScene.q();
			this.store.game.storeOpen = false;

			if (store.game.pressSound != null)
				store.game.pressSound.d();

			// Clearing this together with storeOpen undoes what the StoreScene constructor set.
			this.store.game.storeScene = null;

			if(store.audio != null) {
				store.audio.f();
			}

			// store.coins is written to playerData only if playerData exists and is not disabled.
			if (GameManager.getInstance().playerData != null && !GameManager.getInstance().playerDataDisabled) {
				GameManager.getInstance().playerData.coins = store.coins;
				GameManager.getInstance().playerData.update();
				GameManager.getInstance().playerData.save();
			}

			// Only stores opened with fromMenu true make this camera call. StoreOpenButton passes
			// false.
			if (this.store.fromMenu) {
				this.store.camera.p().d(0);
			}

			if (store.game.musicOn)
				try {
					store.game.music.f();
				} catch (Exception e) {

				}
		}
		return true;
	}
}
