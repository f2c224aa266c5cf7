// Stand-in for IronSource's interstitial listener (InterstitialListener).
package com.ironsource.mediationsdk.f;

import com.ironsource.mediationsdk.d.b_2;

public interface j {
    /** onInterstitialAdReady */
    void z();

    /** onInterstitialAdLoadFailed */
    void a_(b_2 error);

    /** onInterstitialAdOpened */
    void A();

    /** onInterstitialAdClosed */
    void B();

    /** onInterstitialAdShowSucceeded */
    void C();

    /** onInterstitialAdShowFailed */
    void c(b_2 error);

    /** onInterstitialAdClicked */
    void D();
}
