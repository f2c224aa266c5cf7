/*
 * Checks the level select: which level buttons take touches under the saved progress, unlocks and
 * switches, the stars shown for played levels, the world arrows and their slide, back, the store
 * and the rewarded video. levelSelect reaches the scene from a fresh start through PLAY. setSwitch
 * overrides one string resource so that a test can flip one of the game's switches. open works out
 * level numbers from each button's world, row and column fields. Console.prefs seeds and reads the
 * same preferences files the game uses.
 */
package com.quanenex.adventure.game.arcade;

import static com.quanenex.adventure.game.arcade.Console.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.level.LevelSelectScene;
import com.quanenex.adventure.game.arcade.level.LoadingScene;
import com.quanenex.adventure.game.arcade.level.MainMenuScene;
import com.quanenex.adventure.game.arcade.level.StoreScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

    /** The main menu's PLAY. */
    static GameActivity levelSelect() {
        GameActivity activity = Console.start();
        Console.idle(3);
        Console.tap(activity, 600, 200);
        Console.idle(1);
        return activity;
    }

    /** Gives a string resource (one of the game's switches) another value for this activity. */
    static void setSwitch(GameActivity activity, int id, String value) {
        Resources base = activity.getResources();
        // Only getString(int) is overridden; every other id, and every other kind of lookup, goes
        // to the original Resources.
        Resources switched = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public String getString(int resId) {
                return resId == id ? value : base.getString(resId);
            }
        };
        // Replacing ContextThemeWrapper's mResources affects only reads made after this call, so
        // callers set the switch before the scene that reads it is built.
        ReflectionHelpers.setField(android.view.ContextThemeWrapper.class, activity, "mResources", switched);
    }

    /** The numbers of the levels whose buttons take touches. */
    static List<Integer> open(org.andengine.c.c.e scene) {
        List<Integer> levels = new ArrayList<>();
        for (org.andengine.c.c.d area : scene.Z()) {
            // Areas in Z() that are not level buttons are skipped by their simple class name.
            if (!area.getClass().getSimpleName().equals("LevelButton")) continue;
            int world = ReflectionHelpers.getField(area, "world"), column = ReflectionHelpers.getField(area, "column");
            // Twenty levels to a world and five to a row: world 1, row 0, column 0 gives 21; world
            // 0, row 1, column 2 gives 8.
            levels.add(world * 20 + column + 1 + 5 * (int) ReflectionHelpers.getField(area, "row"));
        }
        return levels;
    }

    @Test
    public void levelOneIsOpenOnAFreshInstallAndLoadsThroughTheLoadingScene() {
        GameActivity activity = levelSelect();
        assertEquals(List.of(1), open(activity.i_3.l()));
        // Level 2's button sits one column to the right of level 1's; the tap on it leaves the
        // scene as it was.
        Console.tap(activity, 450, 590); // level 2 is locked
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
        Console.tap(activity, 300, 590);
        assertTrue(activity.i_3.l() instanceof LoadingScene);
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof LevelScene);
        assertEquals(1, (int) ReflectionHelpers.getField(activity.i_3.l(), "levelNumber"));
    }

    @Test
    public void playedLevelsShowTheirStarsAndOpenTheNextOne() {
        // points0 holds one score,stars entry per played level, each ended by ';', so two entries
        // mean levels 1 and 2 are played and level 3 opens.
        prefs("levels").edit().putString("points0", "900,3;500,1;").commit();
        GameActivity activity = levelSelect();
        assertEquals(List.of(1, 2, 3), open(activity.i_3.l()));
        List<Integer> frames = new ArrayList<>();
        org.andengine.c.a_2 levels = ReflectionHelpers.getField(activity.i_3.l(), "levelsLayer");
        for (org.andengine.c.a_2 child : levels.ab()) {
            // Star sprites are picked out by their region being the shared starsRegion, so other
            // tiled sprites on the layer are ignored.
            if (child instanceof org.andengine.c.e.h && ReflectionHelpers.getField(child, "region") == GameManager.getInstance().starsRegion) frames.add(((org.andengine.c.e.i) child).aG());
        }
        assertEquals(List.of(2, 0), frames); // frame = stars - 1
    }

    @Test
    public void unlockAllLevelsOpensEveryLevel() {
        GameActivity activity = Console.start();
        Console.idle(3);
        // The switch is set before PLAY so that the level select is built with it.
        setSwitch(activity, R.string.unlock_all_levels, "true");
        Console.tap(activity, 600, 200);
        Console.idle(1);
        // 80 is every level of the four worlds, twenty each.
        assertEquals(80, open(activity.i_3.l()).size());
    }

    @Test
    public void worldsAfterTheFirstOpenOnlyWhenUnlocked() {
        prefs("levels").edit().putBoolean("world_unlocked1", true).commit(); // a beaten boss
        prefs("in_app_billing_prefs").edit().putBoolean("world_unlocked2", true).commit(); // bought
        GameActivity activity = levelSelect();
        // The second world's flag is read from the levels file and the third world's from the
        // billing file; the fourth world stays shut.
        assertEquals(List.of(1, 21, 41), open(activity.i_3.l()));
        for (int world = 1; world <= 3; world++) {
            // Three taps on the next arrow bring the fourth world into view, and 0.5 s lets each
            // slide finish.
            Console.tap(activity, 1120, 370);
            Console.idle(0.5f);
        }
        Console.tap(activity, 300, 590); // level 61
        // Level 61's button is locked, so the scene stays the level select.
        assertTrue(activity.i_3.l() instanceof LevelSelectScene);
    }

    @Test
    public void arrowsMoveTheLevelsAndTheBackgroundByOneWorld() {
        GameActivity activity = levelSelect();
        org.andengine.c.c.e scene = activity.i_3.l();
        org.andengine.c.a_2 levels = ReflectionHelpers.getField(scene, "levelsLayer");
        org.andengine.c.a_2 background = ReflectionHelpers.getField(scene, "background");
        Console.tap(activity, 80, 370); // no previous arrow on the first world
        Console.idle(0.5f);
        // The first world has no previous arrow, so this tap leaves the layer at 0.
        assertEquals(0, levels.H(), 0);
        for (int world = 1; world <= 4; world++) { // no next arrow on the last world
            Console.tap(activity, 1120, 370);
            Console.idle(0.5f);
        }
        // Four taps make only three moves of 1200, because the fourth lands where the last world
        // shows no next arrow: 3 × -1200 = -3600.
        assertEquals(-3600, levels.H(), 0);
        // The background moves 1250 per world from 2475: after three moves, 2475 - 3750 = -1275.
        assertEquals(2475 - 3 * 1250, background.H(), 0);
        Console.tap(activity, 80, 370);
        Console.idle(0.5f);
        // One step back gives -2400 for the levels and 2475 - 2500 = -25 for the background.
        assertEquals(-2400, levels.H(), 0);
        assertEquals(2475 - 2 * 1250, background.H(), 0);
    }

    @Test
    public void anArrowTakesNoTapWhileTheWorldsSlide() {
        GameActivity activity = levelSelect();
        org.andengine.c.a_2 levels = ReflectionHelpers.getField(activity.i_3.l(), "levelsLayer");
        Console.tap(activity, 1120, 370);
        Console.idle(0.1f);
        // After 0.1 s the second world's previous arrow is still sliding in past x 896; a tap it
        // took would send the levels back toward 0.
        Console.tap(activity, 896, 370); // the second world's previous arrow, sliding in
        Console.idle(0.5f);
        assertEquals(-1200, levels.H(), 0);
        // worldIndex 1 confirms that the scene stayed on the second world.
        assertEquals(1, (int) ReflectionHelpers.getField(activity.i_3.l(), "worldIndex"));
    }

    @Test
    public void backReturnsToTheMainMenu() {
        GameActivity activity = levelSelect();
        Console.tap(activity, 120, 120);
        assertTrue(activity.i_3.l() instanceof LoadingScene);
        Console.idle(1);
        assertTrue(activity.i_3.l() instanceof MainMenuScene);
    }

    @Test
    public void theStoreOpensForTheShownWorld() {
        GameActivity activity = levelSelect();
        Console.tap(activity, 1120, 370);
        Console.idle(0.5f);
        Console.tap(activity, 1080, 120);
        assertTrue(activity.i_3.l().X() instanceof StoreScene);
        // tier follows the world on show: one tap on the next arrow shows the second world, tier
        // 1.
        assertEquals(1, (int) ReflectionHelpers.getField(activity.i_3.l().X(), "tier"));
    }

    @Test
    public void aRewardedVideoAddsCoins() {
        GameActivity activity = levelSelect();
        Console.tap(activity, 1080, 580);
        Console.idle(0.1f);
        // A fresh install starts with no coins and no videos today, so one video gives 50 coins
        // and a count of 1.
        assertEquals(50, prefs("play_games").getInt("coinsCollectedGP", 0));
        assertEquals(1, prefs("reward").getInt("countReward", 0));
        assertEquals("Coins 50", ((org.andengine.c.f.b_2) ReflectionHelpers.getField(activity.i_3.l(), "coinsText")).ae().toString());
    }
}
