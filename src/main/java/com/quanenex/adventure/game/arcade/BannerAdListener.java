/*
 * Adds the activity's banner view to the given layout with the given params only when the banner
 * reports a loaded ad, so nothing is placed before the first load.
 */
package com.quanenex.adventure.game.arcade;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
    final GameActivity activity;
    final FrameLayout layout;
    final FrameLayout.LayoutParams params;

    BannerAdListener(GameActivity activity, FrameLayout layout, FrameLayout.LayoutParams params) {
        this.activity = activity;
        this.layout = layout;
        this.params = params;
    }

    @Override
    public void onAdLoaded() {
        layout.addView(activity.bannerAd, params);
    }
}
