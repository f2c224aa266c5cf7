/*
 * Runnable built by StoreScene.showToast and posted with runOnUiThread; it shows message as a long
 * toast on the store's activity.
 */
package com.quanenex.adventure.game.arcade.level;

import android.widget.Toast;

class StoreMessageToast implements Runnable {

	final String message;

	final StoreScene store;

	StoreMessageToast(StoreScene store, String message) {
		this.store = store;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(store.game.activity,
				message, Toast.LENGTH_LONG).show();
	}

}
