// Stand-in for the Vungle publisher facade (VunglePub): accepts init, listener and lifecycle
// calls; no ad is played.
package com.vungle.publisher;

import android.content.Context;

public class i_2 {
    private static final i_2 instance = new i_2();

    /** getInstance */
    public static i_2 a() {
        return instance;
    }

    /** init */
    public void a(Context context, String appId) {
    }

    /** setEventListeners */
    public void a(a_2... listeners) {
    }

    /** onResume */
    public void c() {
    }

    /** onPause */
    public void d() {
    }
}
