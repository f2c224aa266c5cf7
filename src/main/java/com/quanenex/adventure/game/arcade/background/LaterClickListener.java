/*
 * Later button of the rate dialog. It cancels the dialog and sets GameManager's
 * rateDialogPostponed. Unlike OK and Never, it writes nothing to the preferences.
 */
package com.quanenex.adventure.game.arcade.background;

import android.content.DialogInterface;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class LaterClickListener implements android.content.DialogInterface.OnClickListener {

	final RateDialogTask rateDialog;
	
	LaterClickListener(RateDialogTask rateDialog) {
		super();
		this.rateDialog = rateDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		GameManager.getInstance().rateDialogPostponed = true;
	}

	
	
}
