/*
 * Calls initTapjoy on the GameActivity reached through DelayedDismissRunnable, TapjoyAdListener
 * and TapjoyConnectListener, 3500 ms after a Tapjoy dismissal callback.
 */
package com.quanenex.adventure.game.arcade;

class AdShowRunnable implements Runnable {
    final DelayedDismissRunnable listener;

    AdShowRunnable(DelayedDismissRunnable listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.listener.connectListener.activity.initTapjoy();
    }
}
