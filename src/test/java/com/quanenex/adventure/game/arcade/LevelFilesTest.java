/*
 * Loads every level file and plays level one to its end through the same Console input a player
 * gives. It checks that each level builds with a living player and that finishing level one saves
 * its result under points0.
 */
package com.quanenex.adventure.game.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelFilesTest {

    /** Each level starts as the level select's button starts it, and runs a second. */
    @Test
    public void everyLevelLoadsAndRuns() {
        GameActivity activity = Console.start();
        Console.idle(3);
        for (int n = 1; n <= 80; n++) {
            // transitionToLevel is called directly, so locked levels load too; 1.5 s of idle
            // covers the loading before the scene is read.
            SceneManager.getInstance().transitionToLevel(activity.i_3, n);
            Console.idle(1.5f);
            LevelScene level = (LevelScene) activity.i_3.l();
            assertEquals(n, level.resources.currentLevel);
            // The message names the level, so a failure shows which of the 80 broke.
            assertTrue("level " + n, level.player.getLife() > 0);
        }
    }

    /** Level 1 from the level select: hold right, jump when blocked, until the results are saved. */
    @Test
    public void levelOneIsFinishedByRunningRightAndJumping() {
        GameActivity activity = Console.start();
        Player player = GameActivityTest.playLevelOne(activity).player;
        Console.idle(3);
        Console.key(activity, KeyEvent.KEYCODE_D);
        float x = player.H();
        // At most 300 steps of 0.1 s, stopping as soon as points0 is saved.
        for (int i = 0; i < 300 && activity.getSharedPreferences("levels", 0).getString("points0", null) == null; i++) {
            Console.idle(0.1f);
            // Less than one unit of progress in a step while the player is not frozen counts as
            // blocked, and a touch held 0.3 s at (1150, 160) then jumps.
            if (player.H() - x < 1 && !player.isFrozen()) {
                Console.touch(activity, MotionEvent.ACTION_DOWN, 1150, 160);
                Console.idle(0.3f);
                Console.touch(activity, MotionEvent.ACTION_UP, 1150, 160);
            }
            x = player.H();
        }
        assertNotNull(activity.getSharedPreferences("levels", 0).getString("points0", null));
    }
}
