/*
 * On the UI thread, shows the interstitial if it has loaded and advances the controller's
 * rotation; otherwise it reloads the ad and hands off to the next network.
 */
package com.quanenex.adventure.game.arcade;

class AdMobShowRunnable implements Runnable {
    final AdMobNetwork network;

    AdMobShowRunnable(AdMobNetwork network) {
        this.network = network;
    }

    @Override
    public void run() {
        if (network.interstitial.isLoaded()) {
            network.interstitial.show();
            // With networkCount 1 this stays at 0.
            network.controller.currentIndex = (network.controller.currentIndex + 1) % network.controller.networkCount;
        } else {
            network.createRequest();
            network.tryNextNetwork();
        }
    }
}
