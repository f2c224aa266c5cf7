// Stand-in for Tapjoy's spend currency listener (TJSpendCurrencyListener).
package com.tapjoy;

public interface ar {
    /** onSpendCurrencyResponse */
    void a(String currencyName, int balance);

    /** onSpendCurrencyResponseFailure */
    void a(String error);
}
