// Stand-in for IronSource's integration helper: there is nothing to validate.
package com.ironsource.mediationsdk.c;

import android.app.Activity;

public class a_2 {
    /** validateIntegration */
    public static void a(Activity activity) {
    }
}
