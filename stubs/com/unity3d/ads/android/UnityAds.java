// Stand-in for Unity Ads: accepts the calls; no video is played.
package com.unity3d.ads.android;

import android.app.Activity;

public class UnityAds {
    public static void changeActivity(Activity activity) {
    }

    public static void setZone(String zoneId) {
    }

    public static void show() {
    }
}
