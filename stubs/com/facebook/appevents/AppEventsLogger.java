// Stand-in for the Facebook SDK's app events logger: accepts the calls, sends nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    /** activateApp */
    public static void a(Context context) {
    }

    /** deactivateApp */
    public static void b(Context context) {
    }
}
