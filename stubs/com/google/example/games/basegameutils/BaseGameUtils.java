// Stand-in for the Play Games sample helper (BaseGameUtils): a failed sign-in is resolved by
// starting a plain resolution Intent for the given request code.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class BaseGameUtils {
    public static final String ACTION_RESOLVE = "com.google.android.gms.common.RESOLVE_CONNECTION";

    /** resolveConnectionFailure: starts the resolution and returns true. */
    public static boolean a(Activity activity, GoogleApiClient client, ConnectionResult result, int requestCode, String errorMessage) {
        // Always true; the real helper returns false when nothing can resolve it.
        activity.startActivityForResult(new Intent(ACTION_RESOLVE), requestCode);
        return true;
    }
}
