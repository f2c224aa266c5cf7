/*
 * Checks the main menu once the splash is past: default sound settings written on the first run
 * and the play count raised, PLAY going through the loading scene, the sound sliders, exit, and
 * the daily cap on rewarded videos. Each test seeds the preferences it needs through Console.prefs
 * before Console.start, since the menu reads them while it is built.
 */
package com.quanenex.adventure.game.arcade;

import static com.quanenex.adventure.game.arcade.Console.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.quanenex.adventure.game.arcade.background.SoundSettingsScene;
import com.quanenex.adventure.game.arcade.level.LevelSelectScene;
import com.quanenex.adventure.game.arcade.level.LoadingScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void theMenuWritesMissingSoundDefaultsCountsAndPlaysMusic() {
        prefs("sound").edit().putFloat("sound_effects", 0).commit(); // muted before
        GameActivity activity = Console.start();
        Console.idle(3);
        // Only the missing music value gets the 0.2 default; the stored effects value of 0 is
        // kept, not overwritten.
        assertEquals(0.2f, prefs("sound").getFloat("sound_music", -1), 0);
        assertEquals(0f, prefs("sound").getFloat("sound_effects", -1), 0);
        assertEquals(1, prefs("sound").getInt("firstStart", 0));
        // firstStart and timesPlayedGP both go from absent to 1 on this first menu.
        assertEquals(1, prefs("play_games").getInt("timesPlayedGP", 0));
        assertEquals(0.2f, activity.i_3.k().b(), 0);
        assertEquals(0f, activity.i_3.j().b(), 0);
        assertTrue(GameManager.getInstance().backgroundMusic.j());
    }

    @Test
    public void playShowsTheLoadingSceneThenTheLevelSelect() {
        GameActivity activity = Console.start();
        Console.idle(3);
        Console.tap(activity, 600, 200);
        assertTrue(activity.i_3.l() instanceof LoadingScene);
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
    }

    @Test
    public void soundSlidersSetTheVolumesAndSaveThemOnRelease() {
        GameActivity activity = Console.start();
        Console.idle(3);
        Console.tap(activity, 880, 130); // SOUND
        assertTrue(activity.i_3.l().X() instanceof SoundSettingsScene);

        // music knob at 400 + 0.2 * 400 on its row; the knob goes to the touch x less 300
        Console.touch(activity, MotionEvent.ACTION_DOWN, 480, 535);
        // Moving to x 900 puts the knob at 600: (600 - 400) / 400 = 0.5.
        Console.touch(activity, MotionEvent.ACTION_MOVE, 900, 535);
        assertEquals(0.5f, activity.i_3.k().b(), 0);
        // The preference still holds 0.2 during the drag; only the release saves it.
        assertEquals(0.2f, prefs("sound").getFloat("sound_music", -1), 0);
        Console.touch(activity, MotionEvent.ACTION_UP, 900, 535);
        assertEquals(0.5f, prefs("sound").getFloat("sound_music", -1), 0);

        // effects knob at 800 (1.0); left of 700 it stops at the track's end
        Console.touch(activity, MotionEvent.ACTION_DOWN, 800, 700);
        // x 650 would put the knob at 350, left of the track's start at 400, so the value clamps
        // to 0.
        Console.touch(activity, MotionEvent.ACTION_MOVE, 650, 700);
        assertEquals(0f, activity.i_3.j().b(), 0);
        Console.touch(activity, MotionEvent.ACTION_UP, 650, 700);
        assertEquals(0f, prefs("sound").getFloat("sound_effects", -1), 0);

        Console.tap(activity, 600, 290); // Back
        Console.idle(0.1f);
        // After Back, X() is no longer the SoundSettingsScene but an org.andengine.c.c.b.a_2.
        assertTrue(activity.i_3.l().X() instanceof org.andengine.c.c.b.a_2);
    }

    @Test
    public void exitQuits() {
        GameActivity activity = Console.start();
        Console.idle(3);
        // The EXIT item sits at (320, 130); exitStatus stops the exit and reports status 0.
        assertEquals(Integer.valueOf(0), GameActivityTest.exitStatus(() -> Console.tap(activity, 320, 130)));
    }

    @Test
    public void rewardedVideosAddCoinsUntilTodaysCountIsReached() {
        // Today's date under saveDate makes the stored count of 3 apply to today, so two more
        // videos are allowed.
        prefs("reward").edit().putString("saveDate", new SimpleDateFormat("dd-MM-yyyy").format(new Date())).putInt("countReward", 3).commit();
        prefs("play_games").edit().putInt("coinsCollectedGP", 10).commit();
        GameActivity activity = Console.start();
        Console.idle(3);
        org.andengine.c.c.e menu = activity.i_3.l();
        org.andengine.c.f.b_2 coins = ReflectionHelpers.getField(menu, "coinsText");
        org.andengine.c.c.d button = ReflectionHelpers.getField(menu, "rewardButton");

        Console.tap(activity, 1080, 580);
        Console.idle(0.1f);
        // Each video adds 50: 10 + 50 = 60.
        assertEquals(60, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertEquals("Coins 60", coins.ae().toString());
        assertEquals(4, prefs("reward").getInt("countReward", 0));
        assertTrue(menu.Z().contains(button));

        Console.tap(activity, 1080, 580); // the fifth of number_reward_count 5
        Console.idle(0.1f);
        assertEquals(110, prefs("play_games").getInt("coinsCollectedGP", 0));
        // At the fifth video of the day the coins reach 110, and the reward button and the coins
        // text both leave menu.Z().
        assertFalse(menu.Z().contains(button));
        assertFalse(menu.Z().contains(coins));
    }

    @Test
    public void aRefusedVideoAddsNoCoins() {
        // videoAvailable is static, so the finally sets it back to true for the other tests.
        com.ironsource.mediationsdk.t.videoAvailable = false;
        try {
            GameActivity activity = Console.start();
            Console.idle(3);
            Console.tap(activity, 1080, 580);
            Console.idle(0.1f);
            assertEquals(0, prefs("play_games").getInt("coinsCollectedGP", 0));
            assertEquals(0, prefs("reward").getInt("countReward", 0));
        } finally {
            com.ironsource.mediationsdk.t.videoAvailable = true;
        }
    }
}
