/*
 * Handles the congratulations dialog's OK button by cancelling the dialog it is given, whatever
 * button index arrives.
 */
package com.quanenex.adventure.game.arcade.level;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final CongratsDialogRunnable runnable;

	DismissDialogListener(CongratsDialogRunnable run) {
		this.runnable = run;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	    dialog.cancel(); 
	}
}
