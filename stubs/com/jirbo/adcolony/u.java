// Stand-in for the AdColony facade: accepts configuration, listeners and lifecycle calls; no
// video is offered, so no listener is called.
package com.jirbo.adcolony;

import android.app.Activity;

public class u {
    /** configure */
    public static void a(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    /** addV4VCListener */
    public static void a(at listener) {
    }

    /** addAdAvailabilityListener */
    public static void a(aa listener) {
    }

    /** resume */
    public static void a(Activity activity) {
    }

    /** pause */
    public static void c() {
    }
}
