/*
 * Never button of the rate dialog. It commits gameRated as true to the task's preferences, the
 * same key that the OK button saves.
 */
package com.quanenex.adventure.game.arcade.background;

import android.content.DialogInterface;

class NeverClickListener implements android.content.DialogInterface.OnClickListener {

	final RateDialogTask rateDialog;	
	
	NeverClickListener(RateDialogTask rateDialog) {
		this.rateDialog = rateDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		rateDialog.preferences.edit().putBoolean("gameRated", true).commit();	
	}

}
