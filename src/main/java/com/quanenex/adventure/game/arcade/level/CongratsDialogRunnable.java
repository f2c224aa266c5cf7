/*
 * Shows a "Congrats!" alert with the text from resources.congratsMessage and an OK button; it
 * builds an Android dialog, so it must run on the UI thread, which is why MainMenuScene posts it
 * with runOnUiThread.
 */
package com.quanenex.adventure.game.arcade.level;

import android.app.AlertDialog;

class CongratsDialogRunnable implements Runnable {
	final MainMenuScene menuScene;

	CongratsDialogRunnable(MainMenuScene menuScene) {
		this.menuScene = menuScene;
	}

	@Override
	public void run() {
		AlertDialog.Builder alert = new AlertDialog.Builder(menuScene.resources.activity);
	    alert.setTitle("Congrats!");
	    alert.setMessage(menuScene.resources.congratsMessage);
	    alert.setPositiveButton("OK", new DismissDialogListener(this));
	    alert.show();
	}
}
