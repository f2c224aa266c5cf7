/*
 * Receives ironSource interstitial callbacks and logs a fixed "dev" message for each one. B() also
 * calls com.ironsource.mediationsdk.t.c() before it logs; apart from that call, every method only
 * logs.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

class InterstitialListener implements com.ironsource.mediationsdk.f.j {
    final GameActivity activity;

    InterstitialListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void z() {
        Log.e("dev", "onInterstitialAdReady");
    }

    @Override
    public void a_(com.ironsource.mediationsdk.d.b_2 error) {
        Log.e("dev", "onInterstitialAdLoadFailed");
    }

    @Override
    public void A() {
        Log.e("dev", "onInterstitialAdOpened");
    }

    @Override
    public void B() {
        com.ironsource.mediationsdk.t.c();
        Log.e("dev", "onInterstitialAdClosed");
    }

    @Override
    public void C() {
        Log.e("dev", "onInterstitialAdShowSucceeded");
    }

    @Override
    public void c(com.ironsource.mediationsdk.d.b_2 error) {
        Log.e("dev", "onInterstitialAdShowFailed");
    }

    @Override
    public void D() {
        Log.e("dev", "onInterstitialAdClicked");
    }
}
