// Stand-in for Google Analytics' entry point (GoogleAnalytics): accepts the calls, sends nothing.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {
    private static final GoogleAnalytics instance = new GoogleAnalytics();

    /** getInstance */
    public static GoogleAnalytics a(Context context) {
        return instance;
    }

    /** newTracker */
    public Tracker a(String trackingId) {
        return new Tracker();
    }

    /** reportActivityStart */
    public void a(Activity activity) {
    }

    /** reportActivityStop */
    public void c(Activity activity) {
    }
}
