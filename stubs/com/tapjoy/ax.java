// Stand-in for the Tapjoy facade: connecting succeeds, and the currency balance is what was earned
// through this stand-in (nothing, so 0); spending up to the balance succeeds. Callbacks come later
// on the main looper.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

public class ax {
    private static final String CURRENCY = "coins";
    private static int balance;

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** connect */
    public static void a(Context context, String sdkKey, Hashtable<String, String> flags, final w listener) {
        post(listener::a);
    }

    /** getCurrencyBalance */
    public static void a(final af listener) {
        post(() -> listener.a(CURRENCY, balance));
    }

    /** spendCurrency */
    public static void a(final int amount, final ar listener) {
        post(() -> {
            if (amount > balance) {
                listener.a("Balance too low");
            } else {
                balance -= amount;
                listener.a(CURRENCY, balance);
            }
        });
    }
}
