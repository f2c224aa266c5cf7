/*
 * Runnable that builds and shows the rating AlertDialog with three buttons, each given this task.
 * Later sets a GameManager flag, OK and Never both commit gameRated to the preferences passed in
 * here, and OK also tries to open the app's store page.
 */
package com.quanenex.adventure.game.arcade.background;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class RateDialogTask implements Runnable {

	final LevelResultsScene scene;
	
	final SharedPreferences preferences;
	
	
	RateDialogTask(LevelResultsScene scene, SharedPreferences prefs) {
		super();
		this.scene = scene;
		this.preferences = prefs;
	}


	@Override
	public void run() {
		// The dialog's context comes from the scene, while the message text comes from
		// GameManager's activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(scene.activity);
		builder.setMessage(GameManager.getInstance().activity.getString(R.string.rate));
		builder.setNegativeButton("Later", new LaterClickListener(this));
		builder.setPositiveButton("OK", new RateNowClickListener(this));
		builder.setNeutralButton("Never", new NeverClickListener(this));
		builder.show();
	}


	
	
}
