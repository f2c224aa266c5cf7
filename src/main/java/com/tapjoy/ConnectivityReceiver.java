/*
 * Broadcast receiver that watches connectivity changes for the ad unit activity and shows its
 * error dialog when a broadcast reports that connectivity is gone.
 */
package com.tapjoy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

final class ConnectivityReceiver extends BroadcastReceiver {

	final TJAdUnitActivity activity;
	
	private ConnectivityReceiver(TJAdUnitActivity activityArg) {
		activity = activityArg;
	}

	// Entry point used by the activity to reach the private constructor
	ConnectivityReceiver(TJAdUnitActivity activityArg, byte unused) {
		this(activityArg);
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// The extra defaults to false, so broadcasts that lack it or that report a network are
		// ignored; nothing is done when connectivity returns.
		boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        if (noConnectivity) {
        	TapjoyLog.log("TJAdUnitActivity", "Network connectivity lost during ad unit activity");
        	activity.showErrorDialog();
        }
	}

}
