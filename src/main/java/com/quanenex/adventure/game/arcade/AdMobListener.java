/*
 * Requests a fresh interstitial through AdMobNetwork.createRequest whenever the shown one closes,
 * so the next show has an ad already loading.
 */
package com.quanenex.adventure.game.arcade;

import com.google.android.gms.ads.AdListener;

class AdMobListener extends AdListener {
    final AdMobNetwork network;

    AdMobListener(AdMobNetwork network) {
        this.network = network;
    }

    @Override
    public void onAdClosed() {
        network.createRequest();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }
}
