/*
 * Receives rewarded-video callbacks for the level-select scene. Only the reward callback a(...)
 * changes state: it adds 50 coins to coinsCollectedGP, updates coinsText, and counts the reward.
 * It then passes the reward button and coins text to the scene's d(...) when canShowRewardCoin()
 * is false. Every other callback only writes a debug log.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

import com.quanenex.adventure.game.arcade.R;

class RewardVideoListener implements com.ironsource.mediationsdk.f.bc {
    final LevelSelectScene levelSelectScene;

    RewardVideoListener(LevelSelectScene scene) {
        levelSelectScene = scene;
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void a(com.ironsource.mediationsdk.e.k placement) {
        Log.d("dev", "onRewardedVideoAdRewarded: ");
        // coinsText must already exist, and createCoinsText builds it only under
        // canShowRewardCoin().
        levelSelectScene.coinsText.a(levelSelectScene.resources.activity.getString(R.string.coins) + " " + (levelSelectScene.playGamesPrefs.getInt("coinsCollectedGP", 0) + 50));
        // The label and the stored value both read the old total before adding 50, so a stored 120
        // shows and saves as 170. commit writes synchronously before the next read.
        levelSelectScene.playGamesPrefs.edit().putInt("coinsCollectedGP", levelSelectScene.playGamesPrefs.getInt("coinsCollectedGP", 0) + 50).commit();
        // countReward rises by one per reward and is kept in the separate reward preference file.
        levelSelectScene.rewardPrefs.edit().putInt("countReward", levelSelectScene.rewardPrefs.getInt("countReward", 0) + 1).commit();
        // Once canShowRewardCoin() turns false, the button and the coins text are passed to the
        // scene's d().
        if (!levelSelectScene.resources.activity.canShowRewardCoin()) {
            levelSelectScene.d(levelSelectScene.rewardButton);
            levelSelectScene.d(levelSelectScene.coinsText);
        }
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void b(com.ironsource.mediationsdk.e.k placement) {
        Log.d("dev", "onRewardedVideoAdClicked: ");
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void b(boolean available) {
        Log.d("dev", "onRewardedVideoAvailabilityChanged: ");
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void c() {
        Log.d("dev", "onRewardedVideoAdOpened: ");
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void d() {
        Log.d("dev", "onRewardedVideoAdClosed: ");
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void d(com.ironsource.mediationsdk.d.b_2 error) {
        Log.d("dev", "onRewardedVideoAdShowFailed: ");
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void e() {
        Log.d("dev", "onRewardedVideoAdStarted: ");
    }

    @Override // com.ironsource.mediationsdk.f.bc
    public void f() {
        Log.d("dev", "onRewardedVideoAdEnded: ");
    }
}
