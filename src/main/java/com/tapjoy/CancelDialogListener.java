/*
 * Dialog button handler that closes the ad unit activity and then cancels the clicked dialog,
 * whichever button was pressed.
 */
package com.tapjoy;

import android.content.DialogInterface;

final class CancelDialogListener implements
		android.content.DialogInterface.OnClickListener {

	final TJAdUnitActivity activity;
	CancelDialogListener(TJAdUnitActivity activityArg) {
		activity = activityArg;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.handleClose();
		dialog.cancel();
	}

}
