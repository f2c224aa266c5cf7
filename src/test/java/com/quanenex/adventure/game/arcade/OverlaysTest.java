/*
 * Plays levels through Console to reach the in-level overlays: pause, game over and revival, level
 * complete with its results and stars, the rate prompt, the reset overlay and the end of the game.
 * level starts a level directly and waits past its countdown. finish moves the player to near
 * level 1's flag and runs right, jumping when blocked, until a condition holds. fall drops the
 * player into a pit to bring up the game over overlay. screens checks that the achievements and
 * leaderboards buttons each start their screen. Static switches are reset in finally blocks, and
 * progress is read from the levels and play_games preferences.
 */
package com.quanenex.adventure.game.arcade;

import static com.quanenex.adventure.game.arcade.Console.texts;
import static com.quanenex.adventure.game.arcade.Console.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.enemy.BaseEnemy;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.level.LevelSelectScene;
import com.quanenex.adventure.game.arcade.level.LoadingScene;
import com.quanenex.adventure.game.arcade.level.StoreScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

    /** Level n started as its level-select button starts it, past its countdown. */
    static GameActivity level(int n) {
        GameActivity activity = Console.start();
        Console.idle(3);
        // transitionToLevel skips the level select's lock, and idle(4) covers the loading and the
        // countdown before play.
        SceneManager.getInstance().transitionToLevel(activity.i_3, n);
        Console.idle(4);
        return activity;
    }

    static LevelScene scene(GameActivity activity) {
        return (LevelScene) activity.i_3.l();
    }

    /** From just before level 1's flag: run right, jumping when blocked, until done. */
    static void finish(GameActivity activity, BooleanSupplier done) {
        LevelScene level = scene(activity);
        // x is given in the same units as player.H() and divided by 32 for the body, as fall does
        // too; the 4 is passed to the body as it stands.
        level.player.getBody().setTransform(1500 / 32f, 4, 0);
        Console.key(activity, KeyEvent.KEYCODE_D);
        // x starts at 0, so the first step, far from 0, never jumps.
        float x = 0;
        // At most 150 steps of 0.1 s; the assertion after the loop fails if done never became
        // true.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Console.idle(0.1f);
            // Less than one unit of progress while the player is not frozen counts as blocked, so
            // a 0.3 s touch at (1150, 160) jumps.
            if (level.player.H() - x < 1 && !level.player.isFrozen()) {
                Console.touch(activity, MotionEvent.ACTION_DOWN, 1150, 160);
                Console.idle(0.3f);
                Console.touch(activity, MotionEvent.ACTION_UP, 1150, 160);
            }
            x = level.player.H();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Finishes level 1 and lets the results count up. */
    static org.andengine.c.a_2 finish(GameActivity activity) {
        org.andengine.c.a_2 results = ReflectionHelpers.getField(scene(activity), "resultsHandler");
        // displayed is read from resultsHandler on every step, so the run stops as soon as the
        // results are up.
        finish(activity, () -> ReflectionHelpers.getField(results, "displayed"));
        // Three more seconds let the score count up to its final value.
        Console.idle(3);
        return results;
    }

    /** Stops the player and drops it into a pit at x; the game over overlay follows. */
    static org.andengine.c.c.e fall(GameActivity activity, float x) {
        Console.key(activity, KeyEvent.KEYCODE_A);
        // Placed over the pit at height 4, the player gets 3 s to fall before X() is checked for a
        // GameOverScene.
        scene(activity).player.getBody().setTransform(x / 32, 4, 0);
        Console.idle(3);
        org.andengine.c.c.e over = scene(activity).X();
        assertEquals("GameOverScene", over.getClass().getSimpleName());
        return over;
    }

    static boolean has(org.andengine.c.c.e scene, String areaClass) {
        for (org.andengine.c.c.d area : scene.Z()) if (area.getClass().getSimpleName().equals(areaClass)) return true;
        return false;
    }

    /** Taps the achievements then the leaderboards button; each opens its screen. */
    static void screens(GameActivity activity, float achievementsX, float leaderboardsX, float y) {
        ShadowActivity shadow = shadowOf(activity);
        Console.tap(activity, achievementsX, y);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Achievements are expected with request code 1234567 and leaderboards with 123456, each
        // intent carrying its Games action.
        assertEquals(1234567, started.requestCode);
        assertEquals(Games.Achievements.ACTION, started.intent.getAction());
        Console.tap(activity, leaderboardsX, y);
        started = shadow.getNextStartedActivityForResult();
        assertEquals(123456, started.requestCode);
        assertEquals(Games.Leaderboards.ACTION, started.intent.getAction());
    }

    // Pause

    @Test
    public void pauseHoldsTheLevelAndResumeGoesOn() {
        GameActivity activity = level(1);
        LevelScene level = scene(activity);
        org.andengine.c.a_2 hud = activity.i_3.m().p();
        Console.key(activity, KeyEvent.KEYCODE_D);
        // The pause button at (80, 650) is tapped while D is still held, so the player would move
        // if the level were not held.
        Console.tap(activity, 80, 650);
        assertEquals("PauseScene", level.X().getClass().getSimpleName());
        // hud.I() is -1000 while paused and 0 again after Resume.
        assertEquals(-1000, hud.I(), 0);
        float x = level.player.H();
        Console.idle(1);
        // A second of idle leaves player.H() unchanged.
        assertEquals(x, level.player.H(), 0);

        Console.tap(activity, 400, 102); // Resume
        assertNull(level.X());
        assertEquals(0, hud.I(), 0);
        Console.idle(0.5f);
        // Half a second after Resume, the still-held D key moves the player right again.
        assertTrue(level.player.H() > x);
    }

    @Test
    public void pauseRestartBuildsTheLevelAnewAndLevelSelectLeavesIt() {
        GameActivity activity = level(1);
        LevelScene level = scene(activity);
        Console.tap(activity, 80, 650);
        Console.tap(activity, 600, 102); // Restart
        assertTrue(activity.i_3.l() instanceof LoadingScene);
        Console.idle(3);
        // A different LevelScene instance with the same levelNumber shows that the level was built
        // anew, not reset in place.
        assertNotSame(level, scene(activity));
        assertEquals(1, (int) ReflectionHelpers.getField(scene(activity), "levelNumber"));

        Console.tap(activity, 80, 650);
        Console.tap(activity, 800, 102); // Level select
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
    }

    @Test
    public void pauseAchievementsAndLeaderboardsConnectFirstWhenSignedOutAndStoreOpensForTheWorld() {
        // The refusal at start makes the pause overlay begin signed out.
        GoogleApiClient.refuseWith = new ConnectionResult(4);
        try {
            GameActivity activity = level(21);
            ShadowActivity shadow = shadowOf(activity);
            while (shadow.getNextStartedActivityForResult() != null) ; // the refused sign-in's resolution
            // Cleared before the tap so that the connection the button makes succeeds.
            GoogleApiClient.refuseWith = null;
            Console.tap(activity, 80, 650);
            Console.tap(activity, 480, 602); // not signed in: it only connects
            Console.idle(0.1f);
            assertNull(shadow.getNextStartedActivityForResult());
            assertTrue(GameManager.getInstance().googleApiClient.h());
            // Once connected, the same buttons open their screens directly.
            screens(activity, 480, 600, 602);

            Console.tap(activity, 720, 602); // Store
            assertTrue(scene(activity).X().X() instanceof StoreScene);
            // Level 21 is in the second world, so the store opens at tier 1.
            assertEquals(1, (int) ReflectionHelpers.getField(scene(activity).X().X(), "tier"));
        } finally {
            GoogleApiClient.refuseWith = null;
        }
    }

    @Test
    public void withTheAdSwitchTheInterstitialComesBeforeThePauseOverlay() {
        GameActivity activity = level(1);
        // Set after the level is built but before the pause tap, which is when the switch is read.
        LevelSelectTest.setSwitch(activity, R.string.show_ad_in_pause_scene, "true");
        Console.tap(activity, 80, 650);
        Console.idle(0.1f);
        // Within 0.1 s the interstitial is shown, logged under the tag dev, and there is no
        // overlay yet.
        assertNull(scene(activity).X());
        assertTrue(ShadowLog.getLogsForTag("dev").stream().anyMatch(log -> log.msg.equals("onInterstitialAdShowSucceeded")));
        Console.idle(2.5f);
        // About 2.5 s later the pause overlay follows.
        assertEquals("PauseScene", scene(activity).X().getClass().getSimpleName());
    }

    // Game over

    @Test
    public void aFallEndsTheGameAndAVideoRevivesAtTheLastRevivalPointWithTheScore() {
        GameActivity activity = level(11); // revival points at x 576, 1088, 1600, 2112, 2624
        Console.key(activity, KeyEvent.KEYCODE_D);
        Console.touch(activity, MotionEvent.ACTION_DOWN, 1150, 160); // a jump into the first coins
        Console.idle(0.3f);
        Console.touch(activity, MotionEvent.ACTION_UP, 1150, 160);
        Console.idle(1);
        int score = ReflectionHelpers.getField(scene(activity), "score");
        // score > 0 proves the jump collected coins, so keeping the score across the revival is
        // tested with a real value.
        assertTrue(score > 0);
        org.andengine.c.c.e over = fall(activity, 1808); // the pit past 1600
        assertTrue(texts(over).contains("Game Over"));

        Console.tap(activity, 430, 102); // Revive
        Console.idle(1);
        LevelScene revived = scene(activity);
        assertEquals(11, (int) ReflectionHelpers.getField(revived, "levelNumber"));
        // Fallen at 1808, the player comes back at 1600, the last revival point before the fall
        // and not the next one at 2112.
        assertEquals(1600, revived.player.H(), 0);
        assertEquals(score, (int) ReflectionHelpers.getField(revived, "score"));
        // GameManager.revivals counts this single revival.
        assertEquals(1, GameManager.getInstance().revivals);
    }

    @Test
    public void aRefusedVideoRevivesNothing() {
        com.ironsource.mediationsdk.t.videoAvailable = false;
        try {
            GameActivity activity = level(11);
            LevelScene level = scene(activity);
            org.andengine.c.c.e over = fall(activity, 1808);
            Console.tap(activity, 430, 102);
            Console.idle(1);
            // The same LevelScene and the same GameOverScene remain, so a refused video changes
            // nothing.
            assertSame(level, activity.i_3.l());
            assertSame(over, level.X());
            assertEquals(0, GameManager.getInstance().revivals);
        } finally {
            com.ironsource.mediationsdk.t.videoAvailable = true;
        }
    }

    @Test
    public void withNoRevivalLeftReplayAndLevelSelectTakeTheMiddle() {
        GameActivity activity = level(25); // a pit at 736..832
        GameManager.getInstance().revivals = 2; // number_revival_count
        // At the limit the overlay has no MenuButton, and its Replay and Level select buttons sit
        // at x 480 and 720.
        assertFalse(has(fall(activity, 784), "MenuButton"));
        LevelScene level = scene(activity);
        Console.tap(activity, 480, 102); // Replay
        assertTrue(activity.i_3.l() instanceof LoadingScene);
        Console.idle(3);
        assertNotSame(level, scene(activity));
        assertEquals(25, (int) ReflectionHelpers.getField(scene(activity), "levelNumber"));

        // fall waits for the game over overlay on the rebuilt level as well.
        fall(activity, 784);
        Console.tap(activity, 720, 102); // Level select
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
    }

    @Test
    public void gameOverAchievementsLeaderboardAndStore() {
        GameActivity activity = level(25);
        org.andengine.c.c.e over = fall(activity, 784);
        screens(activity, 480, 600, 602);
        Console.tap(activity, 720, 602);
        assertTrue(over.X() instanceof StoreScene);
        // Level 25 is in the second world, so the store is at tier 1 again.
        assertEquals(1, (int) ReflectionHelpers.getField(over.X(), "tier"));
    }

    // Level complete

    @Test
    public void theResultsCountUpWithStarsSaveANewBestAndNextLoadsTheNextLevel() {
        // A stored best of 500 for level 1, and gameRated true so that no rate prompt covers the
        // results.
        prefs("levels").edit().putString("points0", "500,1;").putBoolean("gameRated", true).commit();
        GameActivity activity = level(1);
        org.andengine.c.a_2 results = finish(activity);
        LevelScene level = scene(activity);
        int score = ReflectionHelpers.getField(level, "score"), levelScore = ReflectionHelpers.getField(level, "levelScore");
        // Expected stars: at least 80% of levelScore gives 3, at least 60% gives 2, below that 1;
        // with a levelScore of 1000, a score of 700 gives 2.
        String stars = score >= levelScore * 0.8f ? "3" : score >= levelScore * 0.6f ? "2" : "1";
        // The saved entry is the run's score with its stars, replacing the stored 500,1.
        assertEquals(score + "," + stars + ";", prefs("levels").getString("points0", null));
        List<String> texts = texts(results);
        assertTrue(texts.contains("Level Complete"));
        assertTrue(texts.contains("Score\t\t\t\n" + score));
        assertTrue(texts.contains("New high score!"));
        // starTwo shows frame 0 from 60% of levelScore up and frame 1 below it.
        assertEquals(score >= levelScore * 0.6f ? 0 : 1, ((org.andengine.c.e.i) ReflectionHelpers.getField(results, "starTwo")).aG());

        // Next at (800, 60) goes through the loading scene to level 2.
        Console.tap(activity, 800, 60); // Next
        assertTrue(activity.i_3.l() instanceof LoadingScene);
        Console.idle(1);
        assertEquals(2, (int) ReflectionHelpers.getField(scene(activity), "levelNumber"));
    }

    @Test
    public void aLowerScoreKeepsTheBestAndReplayStartsTheLevelAgain() {
        // A stored best of 99999 is not beaten, so the entry stays and the results show the old
        // best.
        prefs("levels").edit().putString("points0", "99999,3;").putBoolean("gameRated", true).commit();
        GameActivity activity = level(1);
        LevelScene level = scene(activity);
        assertTrue(texts(finish(activity)).contains("High score 99999"));
        assertEquals("99999,3;", prefs("levels").getString("points0", null));

        Console.tap(activity, 400, 60); // Replay
        Console.idle(1);
        assertNotSame(level, scene(activity));
        assertEquals(1, (int) ReflectionHelpers.getField(scene(activity), "levelNumber"));
    }

    @Test
    public void theResultsAchievementsLeaderboardAndLevelSelect() {
        prefs("levels").edit().putBoolean("gameRated", true).commit();
        GameActivity activity = level(1);
        finish(activity);
        // levelsFinishedGP goes from absent to 1 on this clear.
        assertEquals(1, prefs("play_games").getInt("levelsFinishedGP", 0)); // this first clear among them
        // On the results the achievements and leaderboards buttons sit at x 540 and 660, on the
        // row at 600.
        screens(activity, 540, 660, 600);
        Console.tap(activity, 600, 60); // Level select
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
    }

    @Test
    public void aSmallScoreStillCountsUpToItsEnd() {
        prefs("levels").edit().putBoolean("gameRated", true).commit();
        GameActivity activity = level(1);
        LevelScene level = scene(activity);
        finish(activity, () -> level.player.isFrozen()); // at the flag, its bonus given
        ReflectionHelpers.setField(level, "score", 20); // before the results read it
        Console.idle(5);
        List<String> texts = texts(ReflectionHelpers.getField(level, "resultsHandler"));
        // The count-up must end on exactly 20, and with nothing stored for level 1 any score is a
        // new best.
        assertTrue(texts.contains("Score\t\t\t\n20"));
        assertTrue(texts.contains("New high score!"));
    }

    @Test
    public void withTheAdSwitchTheResultsAndTheirButtonsWaitForTheInterstitial() {
        prefs("levels").edit().putBoolean("gameRated", true).commit();
        GameActivity activity = level(1);
        LevelSelectTest.setSwitch(activity, R.string.show_ad_in_level_complete_scene, "true");
        // The run stops once playerStateInLevel is saved, before the results appear.
        finish(activity, () -> prefs("levels").contains("playerStateInLevel"));
        Console.tap(activity, 800, 60); // Next, not there yet
        assertTrue(ShadowLog.getLogsForTag("dev").stream().anyMatch(log -> log.msg.equals("onInterstitialAdShowSucceeded")));
        // Next, tapped before the interstitial has passed, leaves the LevelScene in place.
        assertTrue(activity.i_3.l() instanceof LevelScene);
        assertFalse(GameManager.getInstance().levelCompleteShown);
        Console.idle(2.5f);
        // levelCompleteShown turns true only after the interstitial has had its 2.5 s.
        assertTrue(GameManager.getInstance().levelCompleteShown);
        Console.tap(activity, 800, 60);
        assertTrue(activity.i_3.l() instanceof LoadingScene);
    }

    // Rate prompt

    @Test
    public void theRatePromptOkRatesLaterWaitsForTheNextRunNeverRates() {
        // gameRated is absent on a fresh install, so finishing level 1 brings up the rate prompt.
        GameActivity activity = level(1);
        finish(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.rate), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); // Later
        Console.idle(0.1f);
        // Later sets rateDialogPostponed, which holds for the rest of this run.
        assertTrue(GameManager.getInstance().rateDialogPostponed);
        Console.tap(activity, 400, 60); // Replay
        Console.idle(1);
        finish(activity);
        // The latest dialog is still the first one, so no new prompt came after the replay.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog()); // not again this run
        assertFalse(prefs("levels").getBoolean("gameRated", false));

        // Console.start begins a new run, in which the postponed prompt shows once more.
        activity = level(1); // the next run
        finish(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick(); // Never
        Console.idle(0.1f);
        assertTrue(prefs("levels").getBoolean("gameRated", false));
        // Never marks the game as rated without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // gameRated is cleared so that the third run prompts again, for the OK path.
        prefs("levels").edit().putBoolean("gameRated", false).commit();
        activity = level(1);
        finish(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // OK
        Console.idle(0.1f);
        assertTrue(prefs("levels").getBoolean("gameRated", false));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // OK opens the store's details page for this package with ACTION_VIEW.
        assertEquals("market://details?id=com.quanenex.adventure.game.arcade", market.getDataString());
    }

    @Test
    public void withNoStoreAppTheRatePromptOkStillRates() {
        GameActivity activity = level(1);
        finish(activity);
        // With activity checking on, starting an activity that nothing resolves fails; OK must
        // still mark the game as rated and leave the level running.
        shadowOf(activity.getApplication()).checkActivities(true); // nothing answers market:
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // OK
        Console.idle(0.1f);
        assertTrue(prefs("levels").getBoolean("gameRated", false));
        assertTrue(activity.i_3.l() instanceof LevelScene);
    }

    // Reset overlay

    @Test
    public void resetWipesTheProgressOnlyWhenPressedItself() {
        GameActivity activity = Console.start();
        Console.idle(3);
        prefs("levels").edit().putString("points0", "500,1;").commit();
        org.andengine.c.a_2 reset = null;
        for (org.andengine.c.c.d a : activity.i_3.l().Z()) if (a.getClass().getSimpleName().equals("ResetButton")) reset = (org.andengine.c.a_2) a;
        float[] at = reset.l(reset.J() / 2, reset.L() / 2); // off screen, as the overlay is never shown
        Console.touch(activity, MotionEvent.ACTION_DOWN, 600, 400);
        // A press that starts elsewhere and ends on the button must not wipe the progress.
        Console.touch(activity, MotionEvent.ACTION_UP, at[0], at[1]);
        assertEquals("500,1;", prefs("levels").getString("points0", null));
        // A full tap on the button removes points0.
        Console.tap(activity, at[0], at[1]);
        assertFalse(prefs("levels").contains("points0"));
    }

    // Game finished

    @Test
    public void theEighthBossFinishesTheGame() {
        GameActivity activity = level(80);
        BaseEnemy boss = null;
        // The boss is found by its simple class name among the level's children.
        for (org.andengine.c.a_2 e : scene(activity).ab()) if (e.getClass().getSimpleName().equals("BossEnemy")) boss = (BaseEnemy) e;
        while (boss.health > 0) { // hits as the player's stomps give them
            boss.hit();
            Console.idle(1.1f);
        }
        // Three more seconds after the last hit let the finish overlay appear.
        Console.idle(3);
        List<String> texts = texts(scene(activity));
        assertTrue(texts.contains(activity.getString(R.string.game_finished_title)));
        assertTrue(texts.contains(activity.getString(R.string.game_finished)));
        // points3 must hold one score,stars entry with a single-digit star count.
        assertTrue(prefs("levels").getString("points3", "").matches("\\d+,\\d;"));
        assertEquals(1, prefs("play_games").getInt("levelsFinishedGP", 0)); // this first clear among them
        // The game-finished achievement must be among those in Games.g.unlocked.
        assertTrue(Games.g.unlocked.contains(activity.getString(R.string.achievement_game_finished)));

        // The finish overlay's buttons sit where the results' buttons do.
        screens(activity, 540, 660, 600);
        Console.tap(activity, 600, 60); // Level select
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
    }
}
