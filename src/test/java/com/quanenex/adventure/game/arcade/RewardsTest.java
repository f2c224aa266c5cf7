/*
 * Checks how rewarded videos and ad networks turn into coins, with the whole app running under
 * Robolectric. It covers the daily cap kept in the "reward" preferences, a video watched inside
 * level 1, the balance read back from ax by initTapjoy, the AdColony reward and availability
 * listeners, and interstitial loading. Each test starts the activity through Console and reads the
 * stored coin total through StoreTest.coins. Static fields set on ax or
 * com.ironsource.mediationsdk.t survive from test to test, unlike the preferences, so they are put
 * back in finally blocks.
 */
package com.quanenex.adventure.game.arcade;

import static com.quanenex.adventure.game.arcade.Console.prefs;
import static com.quanenex.adventure.game.arcade.StoreTest.coins;
import static com.quanenex.adventure.game.arcade.StoreTest.coinsLabel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.jirbo.adcolony.au;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.tapjoy.ax;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    /** Main menu, PLAY, level 1 (tmx/level1.tmx), through the loading scene, past its countdown. */
    static GameActivity levelOnePastCountdown() {
        GameActivity activity = Console.start();
        GameActivityTest.playLevelOne(activity);
        // Five idle units cover both the loading scene and the countdown. The instanceof check
        // makes a failed level load fail here, so callers can cast without checking.
        Console.idle(5);
        assertTrue(activity.i_3.l() instanceof LevelScene);
        return activity;
    }

    @Test
    public void theDailyRewardCapResetsOnANewDay() {
        GameActivity activity = Console.start();
        SharedPreferences reward = prefs("reward");
        // Console.start has already written today's date, so it is captured here to check that the
        // reset below writes the same date back.
        String today = reward.getString("saveDate", null);
        reward.edit().putInt("countReward", 4).commit();
        // The cap is five rewards a day: a count of 4 still allows one, and 5 refuses.
        assertTrue(activity.canShowRewardCoin());
        reward.edit().putInt("countReward", 5).commit();
        assertFalse(activity.canShowRewardCoin());

        // An old saved date makes canShowRewardCoin zero the count and store today's date again,
        // so one call both resets and allows.
        reward.edit().putString("saveDate", "01-01-2000").commit();
        assertTrue(activity.canShowRewardCoin());
        assertEquals(0, reward.getInt("countReward", -1));
        assertEquals(today, reward.getString("saveDate", null));
    }

    /** Needs tmx/level1.tmx. */
    @Test
    public void aVideoWatchedInALevelGivesFiftyCoinsTheLevelKeeps() {
        // A count of 4 leaves a single reward for today, so this video brings the count to the cap
        // of 5 and the button should leave the HUD.
        prefs("reward").edit().putInt("countReward", 4).commit();
        GameActivity activity = levelOnePastCountdown();
        LevelScene level = (LevelScene) activity.i_3.l();
        org.andengine.c.c.e hud = activity.i_3.m().p();
        // Read through reflection before the tap, so its removal from the HUD's children can be
        // checked afterwards.
        Object videoButton = ReflectionHelpers.getField(level, "rewardButton");
        Console.tap(activity, 980, 650); // the HUD's video button
        Console.idle(1);
        // One reward is seen in three places at once: the level's coinCount, the HUD label and the
        // stored total.
        assertEquals(50, level.coinCount);
        assertEquals("Coins\n50", coinsLabel(hud));
        assertEquals(50, coins());
        assertEquals(5, prefs("reward").getInt("countReward", -1));
        assertFalse(hud.Z().contains(videoButton)); // the day's last reward
    }

    @Test
    public void tapjoyCurrencyBecomesCoins() {
        GameActivity activity = Console.start();
        Console.idle(1);
        assertEquals(0, coins()); // nothing earned
        try {
            // With a balance of 40, initTapjoy adds exactly 40 coins, one coin per unit.
            ReflectionHelpers.setStaticField(ax.class, "balance", 40);
            activity.initTapjoy();
            Console.idle(1);
            assertEquals(40, coins());
        } finally {
            ReflectionHelpers.setStaticField(ax.class, "balance", 0);
        }
    }

    @Test
    public void anAdColonyRewardGivesFifteenCoinsOnlyWhenItSucceeds() {
        GameActivity activity = Console.start();
        Console.idle(1);
        AdColonyRewardListener listener = new AdColonyRewardListener(activity);
        au reward = new au();
        // A new au reports no success by default, so this first call must add nothing.
        listener.a(reward);
        assertEquals(0, coins());
        ReflectionHelpers.setField(reward, "success", true);
        listener.a(reward);
        assertEquals(15, coins());

        // The availability callback sets adAvailable on the GameManager singleton, which other
        // code reads.
        new AdColonyAvailabilityListener(activity).a(true, "zone");
        assertTrue(GameManager.getInstance().adAvailable);
    }

    @Test
    public void anInterstitialShowsUnlessPremiumAndReloadsOnClose() {
        GameActivity activity = Console.start();
        Console.idle(1);
        try {
            // Since a reload would fail, e() can stay true only if the interstitial loaded at
            // start-up was neither shown nor replaced while isPremium is set.
            com.ironsource.mediationsdk.t.interstitialFails = true; // a reload would fail
            activity.isPremium = true;
            activity.loadInterstitialAd();
            Console.idle(1);
            assertTrue(com.ironsource.mediationsdk.t.e()); // the one loaded at start, not shown

            // With reloads working and premium off, the ad is shown and closed, then loaded again,
            // which is why e() is true once more.
            com.ironsource.mediationsdk.t.interstitialFails = false;
            activity.isPremium = false;
            activity.loadInterstitialAd();
            Console.idle(1);
            assertTrue(com.ironsource.mediationsdk.t.e()); // shown, closed, loaded again
        } finally {
            com.ironsource.mediationsdk.t.interstitialFails = false;
        }
    }

    @Test
    public void theAdsControllerPreloadsAnInterstitialOnStart() {
        GameActivity activity = Console.start();
        Console.idle(1);
        // networks[0] is cast to AdMobNetwork, so the controller's first network must be AdMob for
        // this check to hold.
        assertTrue(((AdMobNetwork) activity.adsController.networks[0]).interstitial.isLoaded());
    }
}
