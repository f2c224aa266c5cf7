/*
 * Handles the result of an in-app purchase. Once the disposal, failure and consumePurchase checks
 * pass, it grants the item according to its SKU. Coin packs add to the stored coinsCollectedGP
 * total, also add to the level's counter during unpaused play, and are then consumed. World
 * unlocks set flags in billingPrefs, and remove_ads marks the activity as premium.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import billing.IabResult;
import billing.OnIabPurchaseFinishedListener;
import billing.Purchase;

class PurchaseFinishedListener implements OnIabPurchaseFinishedListener {
    final GameActivity activity;

    PurchaseFinishedListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase) {
        Log.d(GameActivity.logTag, "Purchase finished: " + result + ", purchase: " + purchase);

        // if we were disposed of in the meantime, quit.
        if (activity.iabHelper == null) return;

        if (result.isFailure()) {
            activity.onPurchaseError("Error purchasing: " + result);
            return;
        }

        // A false return from consumePurchase stops the flow with an error before any SKU is
        // granted.
        if (!activity.consumePurchase(purchase)) {
            activity.onPurchaseError("Error purchasing. Authenticity verification failed.");
            return;
        }

        Log.d(GameActivity.logTag, "Purchase successful.");
        // For example, buying flower with 200 coins stored commits 5200. If a level scene is open
        // and not paused, its coinCount also rises by 5000 and the HUD refreshes.
        if(purchase.getSku().equals("flower")){
            Log.d(GameActivity.logTag, "Purchase is flower");
            activity.playGamesPrefs.edit().putInt("coinsCollectedGP",activity.playGamesPrefs.getInt("coinsCollectedGP", 0)+5000).commit();
            // The level counter changes only while the game is not paused, but the stored total is
            // updated either way.
            if (GameManager.getInstance().levelScene != null && !GameManager.getInstance().paused) {
                GameManager.getInstance().levelScene.coinCount += 5000;
                GameManager.getInstance().levelScene.updateCoins();
            }
            // Consuming the purchase lets this SKU be bought again, and the result is delivered to
            // consumeListener.
            activity.iabHelper.consume(purchase, activity.consumeListener);

        }else if (purchase.getSku().equals("remove_ads")) {
            // remove_ads is not consumed, so it stays owned. Here only the in-memory isPremium
            // flag changes, and nothing is written to prefs.
            Log.d(GameActivity.logTag, "Purchase is premium upgrade. Congratulating user.");
            activity.showAlreadyOwnedAlert("Thank you for upgrading to premium!");
            activity.isPremium = true;
        }
        else if(purchase.getSku().equals("show_hidden_blocks")){
            // show_hidden_blocks is only consumed; this method grants nothing for it.
            Log.d(GameActivity.logTag, "Purchase is hidden block");
            activity.iabHelper.consume(purchase, activity.consumeListener);
        }
        else if(purchase.getSku().equals("mushroom")){
            Log.d(GameActivity.logTag, "Purchase is mushroom");
            // Unlike flower and star, mushroom is consumed before its 1000 coins are credited.
            activity.iabHelper.consume(purchase, activity.consumeListener);
            activity.playGamesPrefs.edit().putInt("coinsCollectedGP", activity.playGamesPrefs.getInt("coinsCollectedGP", 0) + 1000).commit();
            if (GameManager.getInstance().levelScene != null && !GameManager.getInstance().paused) {
                GameManager.getInstance().levelScene.coinCount += 1000;
                GameManager.getInstance().levelScene.updateCoins();
            }
        }else if(purchase.getSku().equals("star")){
            Log.d(GameActivity.logTag, "Purchase is star");
            activity.playGamesPrefs.edit().putInt("coinsCollectedGP",activity.playGamesPrefs.getInt("coinsCollectedGP", 0)+10000).commit();
            if (GameManager.getInstance().levelScene != null && !GameManager.getInstance().paused) {
                GameManager.getInstance().levelScene.coinCount += 10000;
                GameManager.getInstance().levelScene.updateCoins();
            }
            activity.iabHelper.consume(purchase, activity.consumeListener);
        }else if(purchase.getSku().equals("unlock_world_2")){
            Log.d(GameActivity.logTag, "Purchase is arcade 2");
            // World N is stored under world_unlocked(N-1), so unlock_world_2 sets world_unlocked1
            // and unlock_world_4 sets world_unlocked3.
            activity.billingPrefs.edit().putBoolean("world_unlocked1", true).commit();
        } else if(purchase.getSku().equals("unlock_world_3")){
            Log.d(GameActivity.logTag, "Purchase is arcade 3");
            activity.billingPrefs.edit().putBoolean("world_unlocked2", true).commit();
        } else if(purchase.getSku().equals("unlock_world_4")){
            Log.d(GameActivity.logTag, "Purchase is arcade 4");
            activity.billingPrefs.edit().putBoolean("world_unlocked3", true).commit();
        }
        // This runs for every SKU that passed the checks, including SKUs that match no branch.
        if(GameManager.getInstance().storeScene!=null)
            GameManager.getInstance().storeScene.refreshCoins();
    }
}
