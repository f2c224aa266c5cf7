/*
 * Shows a short no-ads toast on the GameActivity reached through TapjoyAdListener and
 * TapjoyConnectListener. TapjoyAdListener posts it to the UI thread.
 */
package com.quanenex.adventure.game.arcade;

import android.widget.Toast;

class ToastNoAdsRunnable implements Runnable {
    final TapjoyAdListener listener;

    ToastNoAdsRunnable(TapjoyAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Toast.makeText(listener.connectListener.activity, "I'm sorry. There are no ads at this moment", Toast.LENGTH_SHORT).show();
    }
}
