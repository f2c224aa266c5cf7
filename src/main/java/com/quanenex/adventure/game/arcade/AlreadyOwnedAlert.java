/*
 * Runnable that shows a one-button dialog saying the item is already purchased; GameActivity posts
 * it through runOnUiThread because dialogs must be shown from the UI thread.
 */
package com.quanenex.adventure.game.arcade;

import android.app.AlertDialog;
import android.util.Log;

class AlreadyOwnedAlert implements Runnable {

	 final GameActivity activity;
	/**
	 * Holds whatever message the caller passed, not only a product id, and is used only in the log
	 * line.
	 */
	final String sku;
		
	AlreadyOwnedAlert(final GameActivity activity, final String sku) {
		this.activity = activity;
		this.sku = sku;
	}
	
	@Override
			public void run() {
				AlertDialog.Builder bld = new AlertDialog.Builder(activity);
				bld.setMessage("You have already purchased this item.");
				bld.setNeutralButton("OK", null);
				Log.d(GameActivity.logTag, "Showing alert dialog: " + sku);
				bld.create().show();
			}
}
