// Stand-in for the Tapjoy SDK's ad unit: the web view showing an ad and its page state.
package com.tapjoy;

import android.content.Context;

import com.tapjoy.mraid.view.MraidView;

public class TJAdUnit {
    TJAdUnitActivity listener;
    Bridge bridge;
    boolean skipOffersCheck;
    int viewType;
    Context context;
    MraidView webView;
    boolean hasPendingAction;

    boolean isWaitingForCallback() {
        return bridge != null && !bridge.contentReady;
    }

    void onPageLoaded() {
    }

    void runPendingAction() {
        hasPendingAction = false;
    }

    /** The page state shared with the ad's script. */
    static class Bridge {
        boolean closeOnError;
        boolean pageLoading;
        boolean contentReady;

        void onPageFinished() {
            contentReady = true;
        }

        void notifySeekComplete(int start, int end, int mode) {
        }
    }
}
