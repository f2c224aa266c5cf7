/*
 * Plays real levels under Robolectric. Each test places the player's physics body by hand, drives
 * it with screen touches and keys, and then checks score, coins, form, lives, enemies and saved
 * preferences. play(n) starts the activity once per test, jumps to level n through SceneManager
 * and waits out loading and the countdown. The activity field ties play, touch and the other
 * helpers to the same running game. Positions handed to put are in pixels and divided by 32 into
 * physics units, so the x values below follow the level tiles: 1152, 1216, 1280 and 1408 are
 * blocks 64 pixels apart in level 1.
 */
package com.quanenex.adventure.game.arcade.level;

import static com.quanenex.adventure.game.arcade.Console.texts;
import static com.quanenex.adventure.game.arcade.Console.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.Console;
import com.quanenex.adventure.game.arcade.GameActivity;
import com.quanenex.adventure.game.arcade.enemy.Enemy;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level: each job from the level's start, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {

    /**
     * It stays null until the first play call, so later play calls in the same test reuse the same
     * activity.
     */
    GameActivity activity;

    // ---- HUD and controls ----

    @Test
    public void hudShowsScoreTimeAndCoinsAndThePadsAndKeysMoveThePlayer() {
        LevelScene level = play(1);
        Player player = level.player;
        assertEquals("Score\n0", level.scoreText.ae().toString());
        assertEquals("Coins\n0", level.coinsText.ae().toString());
        int time = level.timeLeft;
        Console.idle(1);
        // One idle unit lowers timeLeft by 2, and the label shows one more than timeLeft: from 300
        // it drops to 298 and reads "Time\n299".
        assertEquals(time - 2, level.timeLeft);
        assertEquals("Time\n" + (level.timeLeft + 1), level.timeText.ae().toString());

        // The left pad sits low on the screen: x 300 is its right half and runs right, x 60 is its
        // left half and runs left. Releasing the pad sets the horizontal speed to exactly 0.
        touch(MotionEvent.ACTION_DOWN, 300, 150); // the left pad's right half: run right
        Console.idle(0.5f);
        assertTrue(player.getBody().getLinearVelocity().x > 0);
        touch(MotionEvent.ACTION_UP, 300, 150);
        assertEquals(0, player.getBody().getLinearVelocity().x, 0);
        touch(MotionEvent.ACTION_DOWN, 60, 150);
        Console.idle(0.1f);
        assertTrue(player.getBody().getLinearVelocity().x < 0);
        touch(MotionEvent.ACTION_UP, 60, 150);

        // On the right pad, x 1150 jumps and x 950 held dashes. Level 1's start lies under a coin,
        // so this jump is what makes the score rise.
        touch(MotionEvent.ACTION_DOWN, 1150, 160); // the right pad's right half: jump, into a coin
        Console.idle(0.2f);
        assertTrue(player.getBody().getLinearVelocity().y > 0);
        touch(MotionEvent.ACTION_UP, 1150, 160);
        Console.idle(1);
        assertTrue(level.score > 0);
        assertEquals("Score\n" + level.score, level.scoreText.ae().toString());
        assertEquals("Coins\n" + level.coinCount, level.coinsText.ae().toString());
        touch(MotionEvent.ACTION_DOWN, 950, 160); // its left half, held: dash
        Console.idle(1);
        // Holding the dash for a unit raises the speed level to 2.
        assertEquals(2, player.getSpeedLevel());
        touch(MotionEvent.ACTION_UP, 950, 160);

        Console.key(activity, KeyEvent.KEYCODE_D);
        Console.idle(0.2f);
        assertTrue(player.getBody().getLinearVelocity().x > 0);
        Console.key(activity, KeyEvent.KEYCODE_A);
        Console.idle(0.2f);
        assertTrue(player.getBody().getLinearVelocity().x < 0);
        // Z fires only while bullets is above zero. Starting from 1, the first press uses it up
        // and the second adds no active bullet.
        level.bullets = 1;
        Console.key(activity, KeyEvent.KEYCODE_Z);
        assertEquals(1, activeBullets(level));
        assertEquals(0, level.bullets);
        Console.key(activity, KeyEvent.KEYCODE_Z);
        assertEquals(1, activeBullets(level));
        Bullet shot = null;
        for (Bullet bullet : level.bulletPool) if (bullet.body.isActive()) shot = bullet;
        // Waits in steps of 0.05 until the shot's body goes inactive on impact, capped at 60 steps
        // (three units) so that a miss cannot loop forever.
        for (int i = 0; i < 60 && shot.body.isActive(); i++) Console.idle(0.05f); // till it hits
        Console.idle(0.2f);
        assertTrue(shot.D()); // it bursts for a while
        Console.idle(0.2f);
        assertFalse(shot.D());
    }

    @Test
    public void inTheFireFormTheDashFiresOncePerPressAheadOfThePlayerAndAHitScores() {
        // The flower flag gives the fire form at level start; in level 7 the first enemy is a
        // snail.
        prefs("in_app_billing_prefs").edit().putBoolean("flower", true).commit();
        LevelScene level = play(7);
        Enemy snail = enemy(level, 0);
        put(level, snail.H() - 300, 120);
        Console.idle(0.3f);
        // The down and a move within the same half fire only one bullet, and that bullet moves
        // right, ahead of a player facing right.
        touch(MotionEvent.ACTION_DOWN, 950, 160);
        Console.idle(0.05f);
        touch(MotionEvent.ACTION_MOVE, 960, 160);
        assertEquals(1, activeBullets(level));
        for (Bullet bullet : level.bulletPool) if (bullet.body.isActive()) assertTrue(bullet.body.getLinearVelocity().x > 0);
        Console.idle(0.5f);
        touch(MotionEvent.ACTION_UP, 950, 160);
        // A snail starts with 2 health (one stomp leaves 1), so this shows the bullet hit it, and
        // the score shows that the hit scored.
        assertTrue(snail.health < 2);
        assertTrue(level.score >= 100);
    }

    // ---- Coins, blocks, springs, platforms, traps ----

    @Test
    public void blocksHitFromBelowGiveTheirItemOnceAndHiddenBlocksAppear() {
        LevelScene level = play(1);
        // The coin block gives 50 points and one coin. A second bump gives nothing, so the score
        // stays 50.
        bump(level, 1152); // the coin block
        assertEquals(50, level.score);
        assertEquals(1, level.coinCount);
        bump(level, 1152);
        assertEquals(50, level.score);

        PowerUpBlock brick = find(level, PowerUpBlock.class);
        // A small player leaves the brick in place and scores nothing for it.
        bump(level, 1216); // a small player only bumps the brick
        assertTrue(brick.D());
        assertEquals(50, level.score);

        bump(level, 1280); // the mushroom block; the mushroom slides off it
        LifeBlockHit mushroom = find(level, LifeBlockHit.class);
        Body item = null;
        // The mushroom's body is found by matching its position, scaled by 32, against the
        // sprite's within 4 pixels.
        for (java.util.Iterator<Body> it = level.physicsWorld.e(); it.hasNext(); ) {
            Body body = it.next();
            if (Math.abs(body.getPosition().x * 32 - mushroom.H()) < 4 && Math.abs(body.getPosition().y * 32 - mushroom.I()) < 4) item = body;
        }
        item.setTransform((1280 + 48 - mushroom.J() / 2) / 32, 400 / 32f, 0); // lifted over the block's right half while it runs left
        // Moving left at -5 while resting over the block, the mushroom is pushed right by it,
        // which shows up as a positive x velocity a moment later.
        item.setLinearVelocity(-5, 0);
        Console.idle(0.05f);
        assertTrue(item.getLinearVelocity().x > 0); // pushed off to the right
        Console.idle(1);
        put(level, mushroom.H(), 120);
        Console.idle(0.3f);
        // Form 1 is the big player, and the mushroom adds 100 points: 50 + 100 = 150.
        assertEquals(1, level.player.form);
        assertEquals(150, level.score);
        // Checks that growing does not leave the player stuck: after half a unit the run pad moves
        // it again.
        Console.idle(0.5f); // grown, the player runs again
        touch(MotionEvent.ACTION_DOWN, 300, 150);
        Console.idle(0.1f);
        assertTrue(level.player.getBody().getLinearVelocity().x > 0);
        touch(MotionEvent.ACTION_UP, 300, 150);

        HiddenBlock hidden = find(level, HiddenBlock.class);
        assertFalse(hidden.D());
        // The bump at 1408 reveals the hidden block and adds 50, bringing the score to 200.
        bump(level, 1408);
        assertTrue(hidden.D());
        assertEquals(200, level.score);
    }

    @Test
    public void aBigPlayerBreaksBricksAndBlocksGiveStarsDiamondsAndBalloons() {
        // The mushroom flag starts the player big, and a big player breaks the brick for 10
        // points.
        prefs("in_app_billing_prefs").edit().putBoolean("mushroom", true).commit();
        LevelScene level = play(5);
        PowerUpBlock brick = find(level, PowerUpBlock.class);
        bump(level, 1216);
        assertFalse(brick.D());
        assertEquals(10, level.score);
        // In level 5, 1152 holds a star and 1280 a diamond, and the diamond is worth at least 350
        // points.
        bump(level, 1152); // star: it rises over the block, where the player reaches it
        put(level, 1152, 360);
        Console.idle(1);
        assertTrue(find(level, BigCoinPickup.class).collected);
        assertTrue(level.player.hasStarPower());
        bump(level, 1280); // diamond
        int score = level.score;
        put(level, 1280, 360);
        Console.idle(1);
        assertTrue(find(level, CoinBonusPickup.class).collected);
        assertTrue(level.score >= score + 350);

        prefs("in_app_billing_prefs").edit().putBoolean("star", true).commit(); // keeps the bird off
        level = play(75); // a balloon carries the player to the cloud area
        bump(level, 576);
        Console.idle(2);
        put(level, 576, 440);
        Console.idle(1);
        // The cloud area lies past levelWidth, so the balloon is first seen still inside the level
        // and above y 500, then beyond its width.
        assertTrue(level.player.I() > 500 && level.player.H() < level.levelWidth); // rising with the balloon
        Console.idle(4);
        assertTrue(level.player.H() > level.levelWidth);
    }

    @Test
    public void springsLaunchAndPlatformsMoveAndCarryThePlayer() {
        LevelScene level = play(3);
        put(level, 1216, 250);
        float top = 0;
        // Samples the height every 0.05 for 1.5 units and keeps the peak, since the player has
        // fallen back down by the end.
        for (int i = 0; i < 30; i++) {
            Console.idle(0.05f);
            top = Math.max(top, level.player.I());
        }
        assertTrue("launched to " + top, top > 500);

        level = play(2); // horizontal
        CarryingPlatform horizontal = find(level, CarryingPlatform.class);
        put(level, horizontal.H(), horizontal.I() + 70);
        Console.idle(0.2f);
        // The offset is taken once the player has landed. The platform then moves more than 20
        // pixels while the offset changes by at most 8, which shows the player is carried.
        float x = horizontal.H(), offset = level.player.H() - x;
        Console.idle(0.2f);
        assertTrue(Math.abs(horizontal.H() - x) > 20);
        assertEquals(offset, level.player.H() - horizontal.H(), 8);

        level = play(7); // vertical
        BouncePlatform vertical = find(level, BouncePlatform.class);
        put(level, vertical.H(), vertical.I() + 70);
        Console.idle(0.5f);
        assertTrue(vertical.I() > 250);
        // Riding the vertical platform, the player stays 66 pixels above it, give or take 3.
        assertEquals(vertical.I() + 66, level.player.I(), 3);

        level = play(17); // falling
        DropPlatform drop = find(level, DropPlatform.class);
        put(level, drop.H(), drop.I() + 70);
        Console.idle(0.5f);
        // Standing on it makes the drop platform fall below y 150 within half a unit.
        assertTrue(drop.I() < 150);
    }

    @Test
    public void aFallKillsAndGameOverFollowsSooner() {
        LevelScene level = play(2);
        // A body at y -100 is already below the level, so the player dies within 0.1 units and
        // game over follows 1.5 units later, sooner than after the trap death below.
        put(level, 1000, -100);
        Console.idle(0.1f);
        assertEquals(0, level.player.getLife());
        Console.idle(1.5f);
        assertTrue(level.X() instanceof GameOverScene);
    }

    @Test
    public void aStandBlockDropsAwayUnderThePlayer() {
        LevelScene level = play(4);
        StandBlock block = find(level, StandBlock.class);
        put(level, block.H(), 120);
        Console.idle(0.5f);
        assertTrue(block.D()); // it cracks for a while first
        Console.idle(0.7f);
        assertFalse(block.D());
    }

    // ---- Enemies ----

    @Test
    public void aStompFromAboveHurtsTheEnemyAndScoresAndASideHitKillsASmallPlayer() {
        LevelScene level = play(7);
        // enemy counts only the direct children of the level. In level 7, index 0 is a snail and
        // index 2 a hedgehog.
        Enemy snail = enemy(level, 0);
        put(level, snail.H() - 250, 120);
        Console.idle(0.3f);
        // Dropped 150 pixels above the snail so that it lands on top of it.
        put(level, snail.H(), snail.I() + 150);
        Console.idle(0.3f);
        assertEquals(1, snail.health); // a snail has a shell left
        assertEquals(100, level.score);
        assertTrue(level.player.I() > snail.I() + 60); // bounced off

        Enemy hedgehog = enemy(level, 2);
        put(level, hedgehog.H() - 250, 120);
        Console.idle(0.3f);
        // Placed 60 pixels to the hedgehog's side at ground height, a side contact that kills a
        // small player.
        put(level, hedgehog.H() - 60, 115);
        Console.idle(0.3f);
        assertEquals(0, level.player.getLife());
    }

    @Test
    public void aSideHitShrinksABigPlayerWhoRecoversAndStarPowerKillsOnTouch() {
        prefs("in_app_billing_prefs").edit().putBoolean("mushroom", true).commit();
        LevelScene level = play(7);
        Enemy snail = enemy(level, 0);
        put(level, snail.H() - 250, 120);
        Console.idle(0.3f);
        put(level, snail.H() - 60, 115);
        Console.idle(0.3f);
        // A big player keeps 2 lives, drops to form 0, and stays frozen for less than two units.
        assertEquals(2, level.player.getLife());
        assertEquals(0, level.player.form);
        assertTrue(level.player.isFrozen());
        Console.idle(2);
        assertFalse(level.player.isFrozen());

        // The mushroom flag was cleared at the last level start (see the power-up test), so this
        // run starts small but with star power, and touching the snail kills it for 200 points.
        prefs("in_app_billing_prefs").edit().putBoolean("star", true).commit();
        level = play(7);
        snail = enemy(level, 0);
        put(level, snail.H() - 250, 120);
        Console.idle(0.3f);
        put(level, snail.H() - 60, 115);
        Console.idle(0.3f);
        assertTrue(snail.isDead());
        assertEquals(2, level.player.getLife());
        assertEquals(200, level.score);
    }

    @Test
    public void theBossOfEachTenthLevelFightsAndBeatenUnlocksItsWorld() {
        LevelScene level = play(10);
        BossEnemy boss = find(level, BossEnemy.class);
        // Up to 12 rounds: wait on the ground away from the boss, then drop from 200 pixels above
        // it at -10 to stomp. The loop ends as soon as the boss dies.
        for (int i = 0; i < 12 && !boss.isDead(); i++) {
            // A boss left of 1300 means waiting at 1700, otherwise at 1100.
            put(level, boss.H() < 1300 ? 1700 : 1100, 120); // on the ground, away from the boss
            Console.idle(0.2f);
            put(level, boss.H(), boss.I() + 200);
            level.player.getBody().setLinearVelocity(0, -10);
            Console.idle(1);
        }
        assertEquals(2, level.player.getLife());
        Console.idle(5);
        // Beating the level 10 boss unlocks world 2, stored as "world_unlocked1", and saves a
        // "points0" entry.
        assertTrue(prefs("levels").getBoolean("world_unlocked1", false));
        assertNotNull(prefs("levels").getString("points0", null));
    }

    @Test
    public void aBossOfTheLastWorldGivesItsBossAchievement() {
        // unlocked is static and lasts across tests, so it is cleared to make the check below mean
        // this test.
        Games.g.unlocked.clear();
        LevelScene level = play(70);
        BossEnemy boss = find(level, BossEnemy.class);
        for (int i = 0; i < 12 && !boss.isDead(); i++) {
            put(level, 1100, 120);
            Console.idle(0.2f);
            put(level, boss.H(), boss.I() + 200);
            level.player.getBody().setLinearVelocity(0, -10);
            Console.idle(1);
        }
        Console.idle(5);
        // The boss of level 70 must unlock the 7th-boss achievement string.
        assertTrue(Games.g.unlocked.contains(activity.getString(com.quanenex.adventure.game.arcade.R.string.achievement_7th_boss_killed)));
    }

    @Test
    public void theStandingBossShootsAndItsBulletLeavesAHeldTouchOneHit() {
        prefs("in_app_billing_prefs").edit().putBoolean("mushroom", true).commit();
        LevelScene level = play(70);
        BossEnemy boss = find(level, BossEnemy.class);
        put(level, 1200, 120);
        // Waiting at 1200 for 2.5 units gives the standing boss time to fire before the player is
        // moved against its side.
        Console.idle(2.5f);
        put(level, boss.H() - 70, 120); // against its side: the big player shrinks
        Console.idle(1);
        assertNotNull(find(level, BossBullet.class));
        assertEquals(0, level.player.form);
        Console.idle(2);
        // Two more units pressed against the boss cost nothing further: a big player's contact is
        // a single hit, and the 2 lives remain.
        assertEquals(2, level.player.getLife());
    }

    @Test
    public void aSnowmanThrowsBulletsThatHurt() {
        LevelScene level = play(61);
        put(level, 700, 120);
        // Up to 40 steps of 0.2 (eight units), stopping once the player has died.
        for (int i = 0; i < 40 && level.player.getLife() > 0; i++) Console.idle(0.2f);
        assertNotNull(find(level, JumpingBullet.class));
        assertEquals(0, level.player.getLife());
    }

    @Test
    public void whatABirdDropsOutOfSightFallsOnceInSight() {
        LevelScene level = play(5);
        put(level, find(level, BirdEnemy.class).H() - 300, 120); // wakes the bird
        Console.idle(0.2f);
        // At 2050 the bird's drops are out of sight and stay asleep.
        put(level, 2050, 120); // away: what it drops now waits, asleep
        Console.idle(5);
        SpawnedHazardBody drop = null;
        // Keeps the last asleep SpawnedHazardBody among the level's direct children.
        for (Object child : level.ab()) if (child instanceof SpawnedHazardBody && !((SpawnedHazardBody) child).isAwake()) drop = (SpawnedHazardBody) child;
        // Moving the player 300 pixels left of the drop brings it into sight. It then falls more
        // than 100 pixels in half a unit without dying.
        put(level, drop.H() - 300, 120);
        float y = drop.I();
        Console.idle(0.5f);
        assertFalse(drop.isDead());
        assertTrue(drop.I() < y - 100);
    }

    // ---- Power-ups ----

    @Test
    public void purchasedPowerUpsApplyAtTheNextLevelStartOnceAndTheStarRunsOut() {
        prefs("in_app_billing_prefs").edit().putBoolean("flower", true).putBoolean("star", true).putBoolean("hidden_block", true).commit();
        LevelScene level = play(1);
        assertEquals(2, level.player.form);
        assertTrue(level.player.hasStarPower());
        assertTrue(find(level, HiddenBlock.class).D());
        // Reading each flag with a default of true shows that it was written false after use, not
        // merely left unset.
        for (String key : new String[] {"flower", "star", "hidden_block"}) assertFalse(key, prefs("in_app_billing_prefs").getBoolean(key, true));
        // Star power runs out within 16 units.
        Console.idle(16);
        assertFalse(level.player.hasStarPower());

        prefs("in_app_billing_prefs").edit().putBoolean("mushroom", true).commit();
        level = play(1);
        assertEquals(1, level.player.form);
        // For a big player the mushroom block gives a flower, which raises the form from 1 to 2.
        bump(level, 1280); // the mushroom block gives a big player a flower, which rises over it
        put(level, 1280, 360);
        Console.idle(1);
        assertEquals(2, level.player.form);
    }

    // ---- Checkpoint, revival, clock ----

    @Test
    public void checkpointAndRevivalPointsSetWhereTheNextTryStarts() {
        LevelScene level = play(9);
        // Running right from 1560 for 0.4 units passes the checkpoint, so after the fall the
        // replay starts at x 1600.
        put(level, 1560, 120);
        touch(MotionEvent.ACTION_DOWN, 300, 150);
        Console.idle(0.4f);
        touch(MotionEvent.ACTION_UP, 300, 150);
        put(level, 1800, -40); // falls
        Console.idle(3);
        // On the game-over scene, 600,102 replays and 430,102 revives by video.
        Console.tap(activity, 600, 102); // game over: replay
        Console.idle(4);
        level = (LevelScene) activity.i_3.l();
        assertEquals(1600, level.player.H(), 1);

        put(level, 2200, -40);
        Console.idle(3);
        Console.tap(activity, 430, 102); // game over: revive by video
        Console.idle(4);
        level = (LevelScene) activity.i_3.l();
        // A revival brings the player back at the last revival point before the fall and restores
        // 2 lives.
        assertEquals(2112, level.player.H(), 1); // the last revival point before x 2200
        assertEquals(2, level.player.getLife());
    }

    @Test
    public void theClockSaysHurryUpNearItsEndAndEndsTheLevelAtZero() {
        LevelScene level = play(1);
        // 51 drops to 49 after one unit, which must already show "Hurry up!". From 1, the clock
        // reaches zero within four units, kills the player and brings up game over with "Time is
        // up".
        level.timeLeft = 51;
        Console.idle(1);
        assertTrue(hudText(level, "Hurry up!"));
        level.timeLeft = 1;
        Console.idle(4);
        assertEquals(0, level.player.getLife());
        assertTrue(level.X() instanceof GameOverScene);
        assertTrue(texts(level.X()).contains("Time is up"));
    }

    // ---- Finish flag ----

    @Test
    public void theFlagCompletesTheLevelSavesItsResultsAndOpensTheNext() {
        // scores is static, so it is cleared. The total of 1000 is seeded to check that the
        // level's score is added to it rather than replacing it.
        Games.i.scores.clear();
        prefs("play_games").edit().putInt("totalScoreGP", 1000).commit();
        LevelScene level = play(1);
        put(level, 1550, 120);
        Console.key(activity, KeyEvent.KEYCODE_D);
        Console.idle(0.5f);
        touch(MotionEvent.ACTION_DOWN, 1150, 160); // onto the flag's step
        Console.idle(0.3f);
        touch(MotionEvent.ACTION_UP, 1150, 160);
        Console.idle(6);
        // The entry is split on commas or semicolons, with the score first and the stars second.
        String[] entry = prefs("levels").getString("points0", "").split("[,;]");
        int score = Integer.parseInt(entry[0]);
        assertEquals(level.score, score);
        // 80% of levelScore gives 3 stars, 60% gives 2, anything less 1: with levelScore 1000, a
        // score of 700 gives 2.
        int stars = score >= level.levelScore * .8f ? 3 : score >= level.levelScore * .6f ? 2 : 1;
        assertEquals(String.valueOf(stars), entry[1]);
        assertEquals(1000 + score, prefs("play_games").getInt("totalScoreGP", 0));
        assertEquals(Long.valueOf(1000 + score), Games.i.scores.get(activity.getString(com.quanenex.adventure.game.arcade.R.string.leaderboard_total_score)));

        SceneManager.getInstance().transitionToLevelSelect(activity.i_3);
        Console.idle(1);
        int buttons = 0;
        for (Object area : activity.i_3.l().Z()) if (area instanceof LevelButton) buttons++;
        // After finishing level 1, the level select shows two LevelButtons: level 1 and the newly
        // opened level 2.
        assertEquals(2, buttons);
    }

    // ---- Death ----

    @Test
    public void aTrapKillsAndGameOverFollowsTheDeathAnimationWithCarriedPowerAndBulletsReset() {
        // Seeded carried bullets and power state are read at level start. A death writes both back
        // as 0 at once.
        prefs("levels").edit().putInt("bullets", 5).putInt("playerState", 1).commit();
        LevelScene level = play(3);
        assertEquals(5, level.bullets);
        put(level, 768, 130); // on the trap
        Console.idle(0.3f);
        assertEquals(0, level.player.getLife());
        assertEquals(0, prefs("levels").getInt("bullets", -1));
        assertEquals(0, prefs("levels").getInt("playerState", -1));
        Console.idle(0.8f);
        // During the death animation there is no scene returned by X() yet and the player is
        // thrown upward; the GameOverScene appears 1.5 units later.
        assertNull(level.X());
        assertTrue(level.player.I() > 200); // launched
        Console.idle(1.5f);
        assertTrue(level.X() instanceof GameOverScene);
    }

    // ---- Hidden bonus area ----

    @Test
    public void pipesLeadIntoTheBonusAreaAndBackOut() {
        LevelScene level = play(15);
        // Standing on the entry pipe at 736 and pressing the action button at 180,100 moves the
        // player past levelWidth into the bonus area.
        put(level, 736, 200); // on the entry pipe
        Console.idle(0.3f);
        Console.tap(activity, 180, 100); // the action button
        Console.idle(3);
        assertTrue(level.player.H() > level.levelWidth);
        put(level, 5024, 150); // at the exit
        Console.idle(0.5f);
        Console.tap(activity, 180, 100);
        Console.idle(4);
        // Leaving by the exit at 5024 places the player at the spawn marker at 896, standing and
        // able to move again.
        assertEquals(896, level.player.H(), 1); // out of the pipe at the spawn marker, standing on it
        assertTrue(level.player.I() > 170);
        assertFalse(level.player.isFrozen());
    }

    // ---- helpers ----

    /** The level as the level select's button builds it, once its countdown has run. */
    LevelScene play(int n) {
        // Only the first call starts the activity and waits three units for the main menu.
        if (activity == null) {
            activity = Console.start();
            Console.idle(3);
        }
        // Goes to the level the same way as the level select, then waits four units for loading
        // and the countdown.
        SceneManager.getInstance().transitionToLevel(activity.i_3, n);
        Console.idle(4);
        return (LevelScene) activity.i_3.l();
    }

    /** Test setup: the player's body at (x, y) in pixels, at rest. */
    static void put(LevelScene level, float x, float y) {
        // Dividing by 32 turns pixels into physics units. Zeroing the velocity stops earlier
        // motion from carrying over to the new spot.
        level.player.getBody().setTransform(x / 32, y / 32, 0);
        level.player.getBody().setLinearVelocity(0, 0);
    }

    /** Stands under x and jumps into the block above. */
    void bump(LevelScene level, float x) {
        // y 120 is ground height. The player settles for 0.5 units, holds the jump for 0.4, then
        // gets 1.5 units for the hit and any item it releases.
        put(level, x, 120);
        Console.idle(0.5f);
        touch(MotionEvent.ACTION_DOWN, 1150, 160);
        Console.idle(0.4f);
        touch(MotionEvent.ACTION_UP, 1150, 160);
        Console.idle(1.5f);
    }

    void touch(int action, float x, float y) {
        Console.touch(activity, action, x, y);
    }

    static int activeBullets(LevelScene level) {
        int n = 0;
        for (Bullet bullet : level.bulletPool) if (bullet.body.isActive()) n++;
        return n;
    }

    /** The first entity of the type in the scene's tree. */
    static <T> T find(org.andengine.c.a_2 entity, Class<T> type) {
        // A depth-first search in the order ab() gives. A subtree with no match throws
        // AssertionError, which is caught so the search goes on to the next child. The type's
        // simple name is thrown only when nothing matches anywhere.
        for (org.andengine.c.a_2 child : entity.ab()) {
            if (type.isInstance(child)) return type.cast(child);
            try {
                return find(child, type);
            } catch (AssertionError e) {
                // not under this child
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    static Enemy enemy(LevelScene level, int k) {
        // k counts down, so k 2 skips two enemies and returns the third. Only direct children are
        // searched, not nested entities.
        for (Object child : level.ab()) if (child instanceof Enemy && k-- == 0) return (Enemy) child;
        throw new AssertionError("enemy");
    }

    static boolean hudText(LevelScene level, String text) {
        // True only when one whole text in the HUD equals the given string.
        return texts(level.hud).contains(text);
    }

}
