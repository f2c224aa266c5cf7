/*
 * Receives callbacks for the Tapjoy ah object created in TapjoyConnectListener. Most methods only
 * log. a(ah) shows a toast when arg0.c() is false, b(ah) calls arg0.f(), and d(ah) posts
 * DelayedDismissRunnable, which calls initTapjoy 3500 ms later.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.tapjoy.ah;
import com.tapjoy.ap;

class TapjoyAdListener implements ap {
    final TapjoyConnectListener connectListener;

    TapjoyAdListener(TapjoyConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    @Override
    public void a(ah arg0, com.tapjoy.f object, String itemID, int quantity) {
        Log.e("TapJoy", "onRewardRequest");

    }

    @Override
    public void a(ah arg0) {
        Log.e("TapJoy", "onRequestSuccess");

        if (arg0.c()) {
            Log.e("TapJoy", "Content is available");
        } else {
            // A toast has to be shown on the UI thread, so this one is posted with runOnUiThread.
            connectListener.activity.runOnUiThread(new ToastNoAdsRunnable(this));

            Log.e("TapJoy", "Content is NOT available");
        }
    }

    @Override
    public void a(ah arg0, com.tapjoy.ab arg1) {
        Log.e("TapJoy", "onRequestFailure");

    }

    @Override
    public void a(ah arg0, com.tapjoy.f arg1, String arg2) {
        Log.e("TapJoy", "onPurchaseRequest");
    }

    @Override
    public void c(ah arg0) {
        Log.e("TapJoy", "onContentShow");
    }

    @Override
    public void b(ah arg0) {
        Log.e("TapJoy", "onContentReady");
        arg0.f();
    }

    @Override
    public void d(ah arg0) {
        Log.e("TapJoy", "onContentDismiss");
        // DelayedDismissRunnable creates its Handler on whichever thread runs it, so it must run
        // on the UI thread, which has a Looper.
        connectListener.activity.runOnUiThread(new DelayedDismissRunnable(this));
    }


}
