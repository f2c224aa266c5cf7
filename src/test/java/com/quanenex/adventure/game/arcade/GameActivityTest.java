/*
 * Drives the whole activity under Robolectric through Console and checks its lifecycle: the splash
 * then the main menu on start, immersive system bars on focus, pause and resume of sound and
 * level, sign-in with its leaderboard submission, back-key navigation and quitting, and keys
 * reaching the level. The tests share the GameManager and SceneManager singletons and the static
 * GoogleApiClient.refuseWith switch, so a test that sets a static clears it again in a finally
 * block. The other test classes in this package reuse playLevelOne and exitStatus.
 */
package com.quanenex.adventure.game.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.level.LevelSelectScene;
import com.quanenex.adventure.game.arcade.level.MainMenuScene;
import com.quanenex.adventure.game.arcade.level.SplashScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void startShowsTheSplashThenTheMainMenu() {
        GameActivity activity = Console.start();
        assertTrue(activity.i_3.l() instanceof SplashScene);
        // Starting records today's date under saveDate in the reward preferences, in dd-MM-yyyy
        // form, just as it is built here.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                activity.getSharedPreferences("reward", 0).getString("saveDate", null));

        Console.idle(3);
        assertTrue(activity.i_3.l() instanceof MainMenuScene);
        List<Integer> items = new ArrayList<>();
        // Collects b() from each child of the main menu's X(), in child order; the cast assumes
        // every child is of that menu-item type.
        for (org.andengine.c.a_2 child : activity.i_3.l().X().ab()) items.add(((org.andengine.c.c.b.b.a_2) child).b());
        assertEquals(List.of(0, 3, 2), items); // PLAY, SOUND, EXIT
        // the SDKs answered: Tapjoy connected, billing set up and found nothing bought
        assertNotNull(activity.tapjoy);
        assertNotNull(activity.iabHelper);
        assertFalse(activity.isPremium);
    }

    @Test
    public void gainingFocusHidesTheSystemBars() {
        GameActivity activity = Console.start();
        View decor = activity.getWindow().getDecorView();
        // Clearing the flags first means the assertion can pass only if the focus change sets them
        // again.
        decor.setSystemUiVisibility(0);
        decor.dispatchWindowFocusChanged(true);
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with the three flags ignores any other bits set alongside them.
        assertEquals(flags, decor.getSystemUiVisibility() & flags);
    }

    @Test
    public void pauseSilencesAndPausesTheLevelAndResumeRestoresThem() {
        GameActivity activity = Console.start();
        LevelScene level = playLevelOne(activity);

        new Instrumentation().callActivityOnPause(activity);
        assertEquals(0, activity.i_3.k().b(), 0);
        assertEquals(0, activity.i_3.j().b(), 0);
        assertTrue(level.paused);

        // Storing 0.5 while paused shows that resume reads the saved sound_music value instead of
        // restoring the one from before the pause.
        activity.getSharedPreferences("sound", 0).edit().putFloat("sound_music", 0.5f).commit();
        new Instrumentation().callActivityOnResume(activity);
        assertEquals(0.5f, activity.i_3.k().b(), 0);
        assertEquals(1f, activity.i_3.j().b(), 0);
        assertFalse(level.paused);
    }

    @Test
    public void signInSubmitsTheTimesPlayedAndAStopDisconnectsTillTheNextStart() {
        // Games.i.scores keeps its entries between tests, so it is emptied before this test counts
        // submissions.
        Games.i.scores.clear();
        // The count is stored before start so that it is what the sign-in submits; after only 0.1
        // s the splash has not yet given way to the main menu, which raises this count.
        RuntimeEnvironment.getApplication().getSharedPreferences("play_games", Context.MODE_PRIVATE).edit().putInt("timesPlayedGP", 4).commit();
        GameActivity activity = Console.start();
        Console.idle(0.1f);
        assertEquals(Long.valueOf(4), Games.i.scores.get(activity.getString(R.string.leaderboard_times_played)));

        GoogleApiClient client = GameManager.getInstance().googleApiClient;
        new Instrumentation().callActivityOnStop(activity);
        assertFalse(client.h()); // a stop disconnects
        new Instrumentation().callActivityOnStart(activity);
        Console.idle(0.1f);
        assertSame(client, GameManager.getInstance().googleApiClient); // a start connects the same client
        assertTrue(client.h());
    }

    @Test
    public void aRefusedSignInIsResolvedOnce() {
        // refuseWith is static and applies to every later connection, so the finally below clears
        // it for the other tests.
        GoogleApiClient.refuseWith = new ConnectionResult(4);
        try {
            GameActivity activity = Console.start();
            Console.idle(3); // the main menu connects again, and is refused again
            ShadowActivity shadow = shadowOf(activity);
            // Two refusals, one at start and one from the main menu, lead to exactly one activity
            // started, with request code 9001; the next poll gives null.
            assertEquals(9001, shadow.getNextStartedActivityForResult().requestCode);
            assertNull(shadow.getNextStartedActivityForResult());
            assertFalse(GameManager.getInstance().googleApiClient.h());
        } finally {
            GoogleApiClient.refuseWith = null;
        }
    }

    @Test
    public void backLeavesTheLevelSelectThenQuitsFromTheMainMenu() {
        GameActivity activity = Console.start();
        Console.idle(3);
        Console.tap(activity, 600, 200); // PLAY
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);

        Console.key(activity, KeyEvent.KEYCODE_BACK);
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof MainMenuScene);

        // With System.exit stopped, back on the main menu must ask for status 0, and bannerAd is
        // null afterwards.
        assertEquals(Integer.valueOf(0), exitStatus(() -> Console.key(activity, KeyEvent.KEYCODE_BACK)));
        assertNull(activity.bannerAd);
    }

    @Test
    public void otherKeysReachTheLevel() {
        GameActivity activity = Console.start();
        LevelScene level = playLevelOne(activity);
        // The player starts facing right, so the flip is what shows that key A reached the level.
        assertTrue(level.player.facingRight);
        Console.key(activity, KeyEvent.KEYCODE_A);
        assertFalse(level.player.facingRight);
    }

    /** From the main menu: PLAY, the first level's button, then start. */
    static LevelScene playLevelOne(GameActivity activity) {
        Console.idle(3);
        // PLAY at (600, 200), then level one's button at (300, 590) and the start control at
        // (1080, 120), in the coordinates Console.tap takes.
        Console.tap(activity, 600, 200);
        Console.idle(1);
        Console.tap(activity, 300, 590);
        Console.tap(activity, 1080, 120);
        Console.idle(1);
        return (LevelScene) activity.i_3.l();
    }

    /** Runs the action with System.exit stopped; gives the status it asked for, or null. */
    @SuppressWarnings("removal")
    static Integer exitStatus(Runnable action) {
        // A one-element array lets the anonymous manager record the code, since a captured local
        // must be effectively final.
        Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so that everything else stays allowed, including setting
        // the previous manager back in the finally; only checkExit is policed.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                // Throwing here is what keeps System.exit from ending the JVM; the exception
                // unwinds out of the action to the catch below.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // the exit was stopped
        } finally {
            // The previous manager is restored even if the action throws something else, so later
            // tests are not left running under this one.
            System.setSecurityManager(previous);
        }
        // null means the action never asked to exit.
        return status[0];
    }
}
