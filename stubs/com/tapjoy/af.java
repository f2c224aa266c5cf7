// Stand-in for Tapjoy's currency balance listener (TJGetCurrencyBalanceListener).
package com.tapjoy;

public interface af {
    /** onGetCurrencyBalanceResponse */
    void a(String currencyName, int balance);

    /** onGetCurrencyBalanceResponseFailure */
    void a(String error);
}
