package com.quanenex.adventure.game.arcade.background;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class RateNowClickListener implements
		android.content.DialogInterface.OnClickListener {

	final RateDialogTask rateDialog;
	
	RateNowClickListener(RateDialogTask rateDialogTask) {
		this.rateDialog = rateDialogTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Saved before the store activity starts, so the prompt stays off even if no app-store
		// application opens.
		rateDialog.preferences.edit().putBoolean("gameRated", true).commit();
		
		// The market: URI names this app by its package name. With no app-store application
		// installed nothing opens.
		try {
			GameManager.getInstance().activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + GameManager.getInstance().activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
		}
		
	}

}
