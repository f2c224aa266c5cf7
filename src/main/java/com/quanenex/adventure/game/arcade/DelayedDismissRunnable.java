/*
 * Runs on the UI thread, creates a Handler there and schedules AdShowRunnable 3500 ms later.
 */
package com.quanenex.adventure.game.arcade;

import android.os.Handler;

class DelayedDismissRunnable implements Runnable {
    final TapjoyAdListener listener;

    DelayedDismissRunnable(TapjoyAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new AdShowRunnable(this), 3500);
    }
}
