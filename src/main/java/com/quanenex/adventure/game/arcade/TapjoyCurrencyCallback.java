/*
 * Carries the coin amount chosen by TapjoyCurrencyListener. On success, a(String, int) adds that
 * amount, not the reported balance, to the stored coinsCollectedGP. It then refreshes the coin
 * displays in the store and level scenes when they exist, while a(String) only logs.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.tapjoy.ar;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class TapjoyCurrencyCallback implements ar {
    final TapjoyCurrencyListener parent;
    final int amount;

    TapjoyCurrencyCallback(TapjoyCurrencyListener parent, int amount) {
        this.parent = parent;
        this.amount = amount;
    }

    @Override
    public void a(String currencyName, int balance) {
        Log.i("Tapjoy", currencyName + ": " + balance);
        // For example, an amount of 40 with 100 coins stored commits 140.
        parent.activity.playGamesPrefs.edit().putInt("coinsCollectedGP", parent.activity.playGamesPrefs.getInt("coinsCollectedGP", 0) + amount).commit();
        if (GameManager.getInstance().storeScene != null)
            GameManager.getInstance().storeScene.refreshCoins();
        // Refreshes the HUD without changing the level's coinCount.
        if (GameManager.getInstance().levelScene != null)
            GameManager.getInstance().levelScene.updateCoins();
    }

    @Override
    public void a(String error) {
        Log.i("Tapjoy", "spendCurrency error: " + error);
    }
}
