/*
 * Receives the ad SDK's rewarded-video callbacks for a LevelScene. Every callback logs a line, and
 * only the reward callback a(k) changes state: it adds 50 coins to the level and to the stored
 * total, and counts the reward. If canShowRewardCoin() then returns false, it also passes the
 * reward button to the HUD's d().
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

class RewardedVideoListener implements com.ironsource.mediationsdk.f.bc {
    final LevelScene gameScene;

    RewardedVideoListener(LevelScene levelScene) {
        this.gameScene = levelScene;
    }

    @Override
    public void c() {
        Log.d("dev", "onRewardedVideoAdOpened: ");
    }

    @Override
    public void d() {
        Log.d("dev", "onRewardedVideoAdClosed: ");
    }

    @Override
    public void b(boolean z) {
        Log.d("dev", "onRewardedVideoAvailabilityChanged: ");
    }

    @Override
    public void e() {
        Log.d("dev", "onRewardedVideoAdStarted: ");
    }

    @Override
    public void f() {
        Log.d("dev", "onRewardedVideoAdEnded: ");
    }

    @Override
    public void a(com.ironsource.mediationsdk.e.k placement) {
        Log.d("dev", "onRewardedVideoAdRewarded: ");
        // The level's coin count, which the level saves over the stored total, and the stored
        // total both get 50.
        this.gameScene.coinCount += 50;
        this.gameScene.updateCoins();
        // Reads coinsCollectedGP with a default of 0 and stores it plus 50. commit() writes
        // synchronously on the calling thread.
        this.gameScene.playGamesPrefs.edit().putInt("coinsCollectedGP", this.gameScene.playGamesPrefs.getInt("coinsCollectedGP", 0) + 50).commit();
        // countReward defaults to 0 when absent, so the first reward stores 1.
        this.gameScene.rewardPrefs.edit().putInt("countReward", this.gameScene.rewardPrefs.getInt("countReward", 0) + 1).commit();
        if (!this.gameScene.resources.activity.canShowRewardCoin()) {
            this.gameScene.hud.d(this.gameScene.rewardButton);
        }
    }

    @Override
    public void d(com.ironsource.mediationsdk.d.b_2 error) {
        Log.d("dev", "onRewardedVideoAdShowFailed: ");
    }

    @Override
    public void b(com.ironsource.mediationsdk.e.k placement) {
        Log.d("dev", "onRewardedVideoAdClicked: ");
    }
}
