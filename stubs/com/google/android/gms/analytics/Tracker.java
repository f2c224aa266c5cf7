// Stand-in for Google Analytics' tracker: accepts the calls, sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    /** enableExceptionReporting */
    public void b(boolean enabled) {
    }

    /** enableAdvertisingIdCollection */
    public void a(boolean enabled) {
    }

    /** setScreenName */
    public void a(String screenName) {
    }

    /** send */
    public void a(Map<String, String> hit) {
    }
}
