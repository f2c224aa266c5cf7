package com.quanenex.adventure.game.arcade;

import android.util.Log;

import billing.IabResult;
import billing.OnSetupFinishedListener;

/**
 * Runs once billing setup finishes. On success it queries inventory through the activity's
 * inventory listener.
 */
class IabSetupListener implements OnSetupFinishedListener {
    final GameActivity activity;

    IabSetupListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetupFinished(IabResult result) {
        Log.d(GameActivity.logTag, "Setup finished.");

        // A failed setup reports an error and never queries inventory.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            activity.onPurchaseError("Problem setting up in-app billing: " + result);
            return;
        }

        // Have we been disposed of in the meantime? If so, quit.
        if (activity.iabHelper == null) return;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        Log.d(GameActivity.logTag, "Setup successful. Querying inventory.");
        // Setup has to succeed before inventory can be queried.
        activity.iabHelper.queryInventory(activity.inventoryListener);
    }

}
