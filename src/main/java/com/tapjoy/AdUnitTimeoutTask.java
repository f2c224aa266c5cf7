/*
 * Timer task that finishes the ad activity if, when the timer fires, the ad unit is still waiting
 * for a callback from its content.
 */
package com.tapjoy;

import java.util.TimerTask;

final class AdUnitTimeoutTask extends TimerTask {

	final TJAdUnitActivity activity;
	
	AdUnitTimeoutTask(TJAdUnitActivity activityArg) {
		activity = activityArg;
	}
	
	@Override
	public final void run() {
		if (activity.adUnit.isWaitingForCallback()) {
	    	TapjoyLog.log("TJAdUnitActivity", "Did not receive callback from content. Closing ad.");
	    	activity.finish();
	    }
	}

}
