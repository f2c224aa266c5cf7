/*
 * When a() on the au argument returns true, adds 15 coins to the stored coinsCollectedGP total and
 * refreshes the store scene's coin display if that scene exists; otherwise nothing happens.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.jirbo.adcolony.at;
import com.jirbo.adcolony.au;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class AdColonyRewardListener implements at {
    final GameActivity activity;

    AdColonyRewardListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(au au) {
        if (au.a()) {
            Log.e("Adcolony", "Added 15 coins");
            // A missing key reads as 0, so the first reward stores 15, and a stored 120 becomes
            // 135.
            activity.playGamesPrefs.edit().putInt("coinsCollectedGP", activity.playGamesPrefs.getInt("coinsCollectedGP", 0) + 15).commit();

            if (GameManager.getInstance().storeScene != null)
                GameManager.getInstance().storeScene.refreshCoins();
        }
    }

}
