// Stand-in for the Facebook SDK's entry point: accepts initialisation and does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /** sdkInitialize */
    public static void a(Context context) {
    }
}
