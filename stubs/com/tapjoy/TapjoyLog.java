// Stand-in for the Tapjoy SDK's logger: writes to the Android log.
package com.tapjoy;

import android.util.Log;

public class TapjoyLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
