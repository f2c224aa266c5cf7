/*
 * Rewarded-video listener for the main menu. When a reward is granted it adds 50 to the coin total
 * stored under coinsCollectedGP and shows the new total in coinsText. It also adds one to the
 * countReward counter and removes the reward button and coin text once the activity's
 * canShowRewardCoin reports false.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

import com.quanenex.adventure.game.arcade.R;

/**
 * Only the reward callback changes state; every other callback just logs.
 */
class MenuRewardedVideoListener implements com.ironsource.mediationsdk.f.bc {
	final MainMenuScene menuScene;

	MenuRewardedVideoListener(MainMenuScene menuScene) {
		this.menuScene = menuScene;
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
		public void b(boolean available) {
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
    public void a(com.ironsource.mediationsdk.e.k pRewardedVideoPlacement)
    {
    	Log.d("dev", "onRewardedVideoAdRewarded: ");
		// The label shows stored coins plus 50, the same value committed next. For example, 120
		// stored shows 170, then 170 is stored.
		menuScene.coinsText.a(menuScene.resources.activity.getString(R.string.coins) + " " + (menuScene.playGamesPrefs.getInt("coinsCollectedGP", 0) + 50));
		// The stored total is read again here instead of reusing the shown value. A missing key
		// counts as 0, so a first reward stores 50. commit() writes the change before it returns.
		menuScene.playGamesPrefs.edit().putInt("coinsCollectedGP", menuScene.playGamesPrefs.getInt("coinsCollectedGP", 0) + 50).commit();
		// Kept in rewardPrefs, not playGamesPrefs, and defaults to 0, so the first reward stores
		// 1.
		menuScene.rewardPrefs.edit().putInt("countReward", menuScene.rewardPrefs.getInt("countReward", 0) + 1).commit();
	
		// Checked after countReward is incremented, so the button and text are removed right after
		// the last allowed reward.
		if(!menuScene.resources.activity.canShowRewardCoin())
		{
			// d(...) is the menu scene's own method, called once for the button and once for the
			// coin text.
			menuScene.d(menuScene.rewardButton);
			menuScene.d(menuScene.coinsText);
		}
    }
	
	@Override
    	public void d(com.ironsource.mediationsdk.d.b_2 pRewardedVideoErrorCause) {
			Log.d("dev", "onRewardedVideoAdShowFailed: ");
	}
	
		@Override
    	public void b(com.ironsource.mediationsdk.e.k pRewardedVideoPlacement) {
			Log.d("dev", "onRewardedVideoAdClicked: ");
		}
}
