/*
 * Base class for each ad network held by AdsController. Subclasses implement loadAd, and
 * tryNextNetwork moves the controller's shared currentIndex and failCount on to the next non-null
 * network after a failure.
 */
package com.quanenex.adventure.game.arcade;

abstract class AdProvider {
    final AdsController controller;

    AdProvider(AdsController controller) {
        this.controller = controller;
    }

    public void initialize() {
    }

    public abstract void loadAd();	//shows this provider's ad

    public void tryNextNetwork() {
        //call this when the current network fails
        controller.failCount++;
        // showInterstitial resets failCount, so each show allows at most networkCount - 1
        // fallbacks. With one network the test is 1 < 1, which fails, so nothing is retried.
        if (controller.failCount < controller.networkCount) {
            // The loop is bounded by networks.length, so a pass that finds only null slots ends
            // without calling anything.
            for (int i = 0; i < controller.networks.length; i++) {
                controller.currentIndex = (controller.currentIndex + 1) % controller.networkCount;
                if (controller.networks[controller.currentIndex] != null) {
                    controller.networks[controller.currentIndex].loadAd();
                    break;
                }
            }
        }
    }
}
