/*
 * a() builds a TapjoyAdListener bound to this listener and stores a new ah, created from the
 * activity, the string "Virtual Good Purchased" and that listener, in activity.tapjoy. b() only
 * logs.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.tapjoy.ah;

class TapjoyConnectListener implements com.tapjoy.w {
    final GameActivity activity;

    TapjoyConnectListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Log.e("TapJoy", "TapJoy connect success");
        TapjoyAdListener adListener = new TapjoyAdListener(this);
        activity.tapjoy = new ah(activity, "Virtual Good Purchased", adListener);
    }

    @Override
    public void b() {
        Log.e("TapJoy", "TapJoy connect failed");
    }
}
