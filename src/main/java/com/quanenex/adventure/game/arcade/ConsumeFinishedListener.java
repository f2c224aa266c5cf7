/*
 * Logs the outcome of consuming an in-app purchase. It returns early if the activity's iabHelper
 * is null, and both success and failure only log. Coins for consumable items are credited in
 * PurchaseFinishedListener, not here.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import billing.IabResult;
import billing.OnConsumeFinishedListener;
import billing.Purchase;

class ConsumeFinishedListener implements OnConsumeFinishedListener {
    final GameActivity activity;

    ConsumeFinishedListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        Log.d(GameActivity.logTag, "Consumption finished. Purchase: " + purchase + ", result: " + result);
        if (activity.iabHelper == null) return;

        if (result.isSuccess()) {
            Log.d(GameActivity.logTag, "Consumption successful. Provisioning.");
        } else {
            Log.d(GameActivity.logTag, "Error while consuming: " + result);
        }
        Log.d(GameActivity.logTag, "End consumption flow.");
    }
}
