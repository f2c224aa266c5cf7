/*
 * When a balance is reported, passes the whole balance to ax.a along with a
 * TapjoyCurrencyCallback, which credits the same amount when its success method runs. Errors are
 * only logged.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.tapjoy.af;
import com.tapjoy.ax;

class TapjoyCurrencyListener implements af {
    final GameActivity activity;

    TapjoyCurrencyListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String currencyName, int balance) {
        Log.i("TapJoy", "getCurrencyBalance returned " + currencyName + ":" + balance);
        // A balance of 0 still reaches ax.a.
        ax.a(balance, new TapjoyCurrencyCallback(this, balance));
    }

    @Override
    public void a(String error) {
        Log.i("Tapjoy", "getCurrencyBalance error: " + error);
    }
}
