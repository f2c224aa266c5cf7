/*
 * Exercises the in-game store scene: its card list, drag scrolling with clamped bounds, power-ups
 * bought with coins and recorded as flags in "in_app_billing_prefs", and items bought with money
 * through IabHelper. It also covers how the store closes from the level select, from a level's HUD
 * and from the pause scene. openStore seeds a coin total in "play_games", starts the activity and
 * taps through the menus at fixed screen positions. The static helpers coins and coinsLabel are
 * shared with RewardsTest. IabHelper.owned and purchasesSucceed are static, so unpaid clears them
 * after every test.
 */
package com.quanenex.adventure.game.arcade;

import static com.quanenex.adventure.game.arcade.Console.texts;
import static com.quanenex.adventure.game.arcade.Console.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import billing.IabHelper;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.level.StoreScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @After
    public void unpaid() {
        // Static state lasts across tests in the same JVM. Without this, items bought in one test
        // would already count as owned in the next.
        IabHelper.owned.clear();
        IabHelper.purchasesSucceed = false;
    }

    static int coins() {
        // The default of -1 tells an unset total apart from a stored zero.
        return prefs("play_games").getInt("coinsCollectedGP", -1);
    }

    static String coinsLabel(org.andengine.c.a_2 e) {
        // Returns the first text starting with "Coins", or null when there is none, so a missing
        // label fails assertEquals instead of throwing.
        for (String text : texts(e)) if (text.startsWith("Coins")) return text;
        return null;
    }

    /** With these coins stored: main menu, PLAY, then the level select's store button. */
    static GameActivity openStore(int coins) {
        // Written before Console.start so that the store reads the seeded total when it opens.
        prefs("play_games").edit().putInt("coinsCollectedGP", coins).commit();
        GameActivity activity = Console.start();
        Console.idle(3);
        // After three idle units the main menu is up. 600,200 is PLAY, and 1080,120 on the level
        // select opens the store.
        Console.tap(activity, 600, 200);
        Console.idle(1);
        Console.tap(activity, 1080, 120);
        return activity;
    }

    static void drag(GameActivity activity, float fromX, float toX) {
        // All three events go at y 450 across the card row with no idle between them, so the
        // scroll depends only on the distance dragged.
        Console.touch(activity, MotionEvent.ACTION_DOWN, fromX, 450);
        Console.touch(activity, MotionEvent.ACTION_MOVE, toX, 450);
        Console.touch(activity, MotionEvent.ACTION_UP, toX, 450);
    }

    /** The screen x of the first card's buy button. */
    static float firstCardX(GameActivity activity) {
        // The first child of the store scene's first child is taken as the first card's buy
        // button, and index 0 of what l returns for the button's centre is used as its screen x.
        org.andengine.c.a_2 button = (org.andengine.c.a_2) activity.i_3.l().X().Z().get(0);
        return button.l(button.J() / 2, button.L() / 2)[0];
    }

    @Test
    public void theStoreShowsACardPerItemAndScrollsByDragWithinItsBounds() {
        GameActivity activity = openStore(120);
        StoreScene store = (StoreScene) activity.i_3.l().X();
        // Eleven items each give a name and a price in card order, and the coin label comes last.
        assertEquals(List.of("Remove ads", "3$", "Strawberry", "200 coins", "Lollipop", "300 coins",
                "Shield", "250 coins", "Show hidden blocks", "300 coins", "1000 coins", "3$",
                "5000 coins", "9$", "10000 coins", "13$", "Unlock world 2", "3$", "Unlock world 3", "3$",
                "Unlock world 4", "3$", "Coins 120"), texts(store));

        // Dragging from 1100 to 300 moves the cards by -800, so the first button goes from 150 to
        // -650.
        drag(activity, 1100, 300);
        assertEquals(150 - 800, firstCardX(activity), 0.5f);
        // A drag of -4100 would overshoot, so it is clamped at an offset of -1700. Cards are 260
        // apart, so the eleventh starts at 150 + 10 × 260 = 2750 and ends up at 2750 - 1700 =
        // 1050.
        drag(activity, 1100, -3000);
        assertEquals(150 - 1700, firstCardX(activity), 0.5f); // the last card at 1050
        // Dragging back by +2900 is clamped at the left bound, which puts the first card back at
        // 150.
        drag(activity, 100, 3000);
        assertEquals(150, firstCardX(activity), 0.5f);
    }

    @Test
    public void aPowerUpIsBoughtWithCoins() {
        GameActivity activity = openStore(250);
        // With cards 260 apart, x 410 is the second card; 250 - 200 leaves 50 coins.
        Console.tap(activity, 410, 250); // Strawberry, 200 coins
        assertEquals(50, coins());
        assertEquals("Coins 50", coinsLabel(activity.i_3.l().X()));
        // Buying the Strawberry stores the flag "mushroom" and no other key.
        assertEquals(Map.of("mushroom", true), prefs("in_app_billing_prefs").getAll());
        assertEquals("Purchase successful!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPowerUpIsBoughtWithoutEnoughCoinsOrByAPressHeldTooLong() {
        GameActivity activity = openStore(250);
        // x 670 is the third card, and 300 coins is more than the 250 held.
        Console.tap(activity, 670, 250); // Lollipop, 300 coins
        assertEquals("You do not have enough coins.", ShadowToast.getTextOfLatestToast());

        // A press held for half a unit buys nothing and shows no new toast, so the toast count
        // stays at the 1 from the refusal above.
        Console.touch(activity, MotionEvent.ACTION_DOWN, 410, 250); // Strawberry, 200 coins
        Console.idle(0.5f);
        Console.touch(activity, MotionEvent.ACTION_UP, 410, 250);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(250, coins());
        assertEquals("Coins 250", coinsLabel(activity.i_3.l().X()));
        assertEquals(Map.of(), prefs("in_app_billing_prefs").getAll());
    }

    @Test
    public void aReleaseOnAnItemBuysItOnlyAfterADownOnIt() {
        GameActivity activity = openStore(450);
        // The first tap buys (450 - 200 = 250). A press that starts below the button and then
        // moves onto it must not buy on release, so the total stays 250.
        Console.tap(activity, 410, 250); // Strawberry, 200 coins
        Console.touch(activity, MotionEvent.ACTION_DOWN, 410, 150); // below its button, then onto it
        Console.touch(activity, MotionEvent.ACTION_MOVE, 410, 250);
        Console.touch(activity, MotionEvent.ACTION_UP, 410, 250);
        assertEquals(250, coins());
    }

    @Test
    public void buyingWithMoneyEndsUnpaid() {
        GameActivity activity = openStore(0);
        // Before the drag, x 150 is Remove ads. After it, the first card sits at -1550, so 270 is
        // card 7 (10000 coins) and 530 is card 8 (Unlock world 2).
        Console.tap(activity, 150, 250); // Remove ads
        drag(activity, 1100, -3000);
        Console.tap(activity, 270, 250); // 10000 coins
        Console.tap(activity, 530, 250); // Unlock world 2
        Console.idle(1);
        // Since purchasesSucceed is false, nothing is granted, no dialog appears and the store
        // stays open.
        assertFalse(activity.isPremium);
        assertEquals(0, coins());
        assertEquals(Map.of(), prefs("in_app_billing_prefs").getAll());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.i_3.l().X() instanceof StoreScene);
    }

    @Test
    public void aPurchaseTheStoreReportsGrantsItsItem() {
        // Set before the store opens so that every money purchase in this test is reported as
        // successful.
        IabHelper.purchasesSucceed = true;
        GameActivity activity = openStore(0);
        Console.tap(activity, 150, 250); // Remove ads
        drag(activity, 1100, -3000);
        Console.tap(activity, 270, 250); // 10000 coins
        Console.tap(activity, 530, 250); // Unlock world 2
        Console.idle(1);
        assertTrue(activity.isPremium);
        assertEquals(10000, coins());
        assertEquals("Coins 10000", coinsLabel(activity.i_3.l().X()));
        // World 2 is stored as "world_unlocked1", one below its number. Remove ads shows up only
        // in isPremium and writes no preference.
        assertEquals(Map.of("world_unlocked1", true), prefs("in_app_billing_prefs").getAll());
        assertEquals(Set.of("remove_ads", "unlock_world_2"), IabHelper.owned); // the coins consumed
    }

    @Test
    public void closingTheStoreReturnsToTheLevelSelect() {
        GameActivity activity = openStore(0);
        // 600,85 is the store's close button.
        Console.tap(activity, 600, 85);
        assertNull(activity.i_3.l().X());
        assertFalse(GameManager.getInstance().storeOpen);
        assertNull(GameManager.getInstance().storeScene);
        assertTrue(GameManager.getInstance().backgroundMusic.j());
    }

    /** Needs tmx/level1.tmx. */
    @Test
    public void aStoreClosedInALevelReturnsToWhereItWasOpened() {
        GameActivity activity = RewardsTest.levelOnePastCountdown();
        LevelScene level = (LevelScene) activity.i_3.l();
        // From a level, the store opens over the LevelScene and closing it must leave no child
        // scene on the level, with the level's music check flipping back.
        Console.tap(activity, 1080, 650); // the HUD's store button
        assertFalse(level.backgroundMusic.j());
        Console.tap(activity, 600, 85);
        assertNull(level.X());
        assertTrue(level.backgroundMusic.j());
        assertEquals(0, activity.i_3.m().p().I(), 0);

        // coinCount is set directly to check that the store shows coins picked up in the level but
        // not yet stored: the label reads 3 while the stored total is 0.
        level.coinCount = 3; // picked up in the level, not stored yet
        Console.tap(activity, 80, 650); // pause
        org.andengine.c.c.e pause = level.X();
        Console.tap(activity, 720, 602); // the pause scene's store button
        assertEquals("Coins 3", coinsLabel(pause.X()));
        Console.tap(activity, 600, 85);
        // Closed from the pause scene, the store returns to that pause scene rather than to the
        // level, and the level keeps its 3 coins.
        assertEquals(pause, level.X());
        assertNull(pause.X());
        assertEquals(3, level.coinCount);
    }

    @Test
    public void billingStartUpRestoresOwnedItems() {
        // "star" is used up at start-up and leaves no flag, while world 3 shows up as
        // "world_unlocked2", one below its number.
        IabHelper.owned.addAll(Set.of("remove_ads", "unlock_world_3", "star"));
        GameActivity activity = Console.start();
        Console.idle(1);
        assertTrue(activity.isPremium);
        assertEquals(Map.of("world_unlocked2", true), prefs("in_app_billing_prefs").getAll());
        assertEquals(Set.of("remove_ads", "unlock_world_3"), IabHelper.owned); // the star consumed
    }
}
