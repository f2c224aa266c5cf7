/*
 * Wraps one AdMob interstitial for AdsController. initialize builds it and starts the first load,
 * loadAd passes the show step to AdMobShowRunnable on the UI thread, and createRequest loads a new
 * ad.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdMobNetwork extends AdProvider {
    InterstitialAd interstitial;

    AdMobNetwork(AdsController controller) {
        super(controller);
    }

    @Override
    public void initialize() {
        super.initialize();

        interstitial = new InterstitialAd(controller.activity);
        // The ad unit ID is read from the admob_id resource by AdsController and has to be set
        // before the first loadAd call.
        interstitial.setAdUnitId(controller.admobId);
        interstitial.setAdListener(new AdMobListener(this));
        createRequest();
    }

    @Override
    public void loadAd() {
        Log.d("dev", "dev::AdMob::loadAd");
        Log.e(controller.tag, "Loading AdMob");

        controller.activity.runOnUiThread(new AdMobShowRunnable(this));
    }

    public void createRequest() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("D4D7F51D47B7155B6A4AB77E51752268").build();
        interstitial.loadAd(adRequest);
    }
}
