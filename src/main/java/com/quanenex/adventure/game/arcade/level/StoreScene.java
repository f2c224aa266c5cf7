/*
 * Store scene whose constructor fills six parallel 14-entry item arrays, loads the saved coin
 * count and calls buildStore. buildStore puts one StoreItemButton per shown item on the scroller,
 * plus a close button. Scene touch events move the scroller, clamped between scrollMin and
 * scrollMax. The buttons spend coins or start purchases through the shared fields, and
 * refreshCoins rereads the saved count after outside changes such as an invite reward.
 */
package com.quanenex.adventure.game.arcade.level;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.Random;

public class StoreScene extends org.andengine.c.c.e {

	private org.andengine.c.a_2 scroller;

	/**
	 * An f() event on any item button sets this true, and that button's 0.3f
	 * StoreItemPressCallback sets it false; a g() event buys only while it is still true.
	 */
	boolean canTouch = true;

	private org.andengine.opengl.d.e vertexBufferManager;
	private org.andengine.b.a_2 engine;
	org.andengine.c.c.e parentScene;
	org.andengine.b.a.a_2 camera;
	GameManager game;
	org.andengine.c.f.b_2 coinsText;
	int coins;
	private int itemCount = 11;
	private int tier;
	private String[] itemNames;
	private String[] itemPrices;
	/**
	 * StoreItemButton reads itemIds, itemCosts and itemPurchaseKeys at its itemIndex, so all six
	 * item arrays must keep the same order and length, 14 here.
	 */
	String[] itemIds;
	private int[] itemIcons;
	int[] itemCosts;
	String[] itemPurchaseKeys;

	private float scrollPosition;
	private float scrollStart;
	/**
	 * A value of 0 means no drag is in progress; the h() branch moves the scroller only while this
	 * is above 0.
	 */
	private float touchStartY = 0;
	private float scrollMax;
	private float scrollMin;
	boolean fromMenu;
	private boolean offersOnly;
	org.andengine.a.b.a_2 audio;

	SharedPreferences prefs;

	/**
	 * Order matters: activity must be set before the string lookups, and coins and offersOnly must
	 * be set before buildStore, which reads both.
	 */
	public StoreScene(org.andengine.b.a.a_2 camera, GameManager game,
			org.andengine.opengl.d.e vertexBufferManager,
			org.andengine.c.c.e parentScene, org.andengine.b.a_2 engine, boolean fromMenu, int tier,
			org.andengine.a.b.a_2 audio, boolean offersOnly) {

		this.fromMenu = fromMenu;
		this.camera = camera;
		this.game = game;
		this.vertexBufferManager = vertexBufferManager;
		this.parentScene = parentScene;
		this.engine = engine;
		this.tier = tier;
		this.audio = audio;
		game.storeOpen = true;

		activity = game.activity;

		itemNames = new String[] {
				activity.getString(R.string.store_remove_ads),
				activity.getString(R.string.store_20_coins),
				activity.getString(R.string.store_tapjoy_coins),
				activity.getString(R.string.store_strawberry),
				activity.getString(R.string.store_lollipop),
				activity.getString(R.string.store_shield),
				activity.getString(R.string.store_show_hidden),
				activity.getString(R.string.store_100_coins),
				activity.getString(R.string.store_1000_coins),
				activity.getString(R.string.store_5000_coins),
				activity.getString(R.string.store_10000_coins),
				activity.getString(R.string.store_unlock_world2),
				activity.getString(R.string.store_unlock_world3),
				activity.getString(R.string.store_unlock_world4)
		};

		// A null id marks a coin item, priced by itemCosts and recorded under itemPurchaseKeys;
		// any other id goes to StoreItemButton's named actions or to launchPurchaseFlow.
		itemIds = new String[] {
				"remove_ads",
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				"mushroom",
				"flower",
				"star",
				"unlock_world_2",
				"unlock_world_3",
				"unlock_world_4"
		};


		itemPrices = new String[] {
				"3$",
				activity.getString(R.string.store_free),
				activity.getString(R.string.store_free_tapjoy),
				activity.getString(R.string.store_200_coins),
				activity.getString(R.string.store_300_coins),
				activity.getString(R.string.store_250_coins),
				activity.getString(R.string.store_300_coins),
				activity.getString(R.string.store_free_invite),
				"3$",
				"9$",
				"13$",
				"3$",
				"3$",
				"3$",
		};

		itemIcons = new int[] {
				0,
				8,
				8,
				1,
				2,
				3,
				4,
				8,
				8,
				8,
				8,
				5,
				6,
				7
		};

		itemCosts = new int[] {
				0,
				0,
				0,
				200,
				300,
				250,
				300,
				0,
				0,
				0,
				0,
				0,
				0,
				0
		};

		itemPurchaseKeys = new String[] {
				null,
				null,
				null,
				"mushroom",
				"flower",
				"star",
				"hidden_block",
				null,
				null,
				null,
				null,
				null,
				null,
				null,
		};

		// Coins live under "coinsCollectedGP" in the "play_games" prefs, the same key that
		// InviteCallback and StoreItemButton write.
		prefs = GameManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		coins = prefs.getInt("coinsCollectedGP", 0);

		this.offersOnly = offersOnly;
		buildStore();

		// Set after buildStore, so game.storeScene only refers to a store that is fully built.
		game.storeScene = this;

		b(true);
	}

	Activity activity;

	/**
	 * The new position is scrollStart minus (touchStartY - b()). For example, scrollStart 0,
	 * touchStartY 500 and b() 300 give -200, which is used if it is not below scrollMin. A
	 * position at or above scrollStart is capped only by scrollMax, and one below it is floored
	 * only by scrollMin.
	 */
	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent) {
		if (pSceneTouchEvent.f()) {
			touchStartY = pSceneTouchEvent.b();
			scrollStart = scroller.H();
		} else if (pSceneTouchEvent.g()) {
			// After a g() event, h() events do not move the scroller until the next f() event
			// records a new start.
			touchStartY = 0;
		} else if (pSceneTouchEvent.h()) {
			if (touchStartY > 0) {
				scrollPosition = scrollStart
						- (touchStartY - pSceneTouchEvent.b());
				if (scrollPosition >= scrollStart) {
					if (scrollPosition <= scrollMax)
						scroller.c(scrollPosition);
					else
						scroller.c(scrollMax);
				} else if (scrollPosition >= scrollMin) {
					scroller.c(scrollPosition);
				} else
					scroller.c(scrollMin);
			}
		}
		return super.a(pSceneTouchEvent);
	}

	/**
	 * Card i is built unless i is 1, 2 or 7; with offersOnly, its id must also be one of the six
	 * listed names, and with compactLayout, its id must be null. By default, this builds indices
	 * 0, 3 to 6 and 8 to 13, which is eleven cards; with compactLayout, it builds only 3 to 6.
	 */
	public void buildStore() {

		SharedPreferences purchasePrefs = game.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);

		scroller = new org.andengine.c.a_2(
				this.H(), this.I());

		scrollMax = scroller.H();

		b(camera.n() - 600, camera.o() - 352);

		a(false);

		org.andengine.c.e.h backdrop = new StoreBackdrop(this, 2475f, 352f,
				5000f, 730f,
				game.backdropRegion, vertexBufferManager);
		this.c(backdrop);
		this.c(scroller);

		// the long placeholder reserves room in the text for larger coin counts
		coinsText = new org.andengine.c.f.b_2(600f, 650f,
				game.font, game.activity.getString(R.string.coins) + " XXXXXXXXXXXXXXXXX" + String.valueOf(coins),
				game.vertexBufferObjectManager);
		coinsText.a(game.activity.getString(R.string.coins) + " " + String.valueOf(coins));
		this.c(coinsText);

		// The value passed to the backdrop's c(...) drops by 1250 per tier, and any tier other
		// than 0 to 2 gets -1275. StoreOpenButton passes (roundIndex - 1) / 20, so roundIndex 45
		// gives tier 2 and -25.
		if (tier == 0) {
			backdrop.c(2475);
		} else if (tier == 1) {
			backdrop.c(1225);
		} else if (tier == 2) {
			backdrop.c(-25);
		} else {
			backdrop.c(-1275);
		}

		float fX, fY;


		// fX starts at 150, or 210 with compactLayout, and grows by 260 per built card, so the
		// eleventh default card gets 150 + 10 * 260 = 2750.
		int firstTemp = game.compactLayout ? 210 : 150;

		int iTemp = 0;
		for (int i = 0; i < itemIds.length; i++) {
			if (i != 1 && i != 2 && i != 7
					&& (offersOnly ? (offersOnly && itemIds[i] != null && (itemIds[i].equals("INVITE_FRIENDS") || itemIds[i].equals("TAPJOY_OFFERWALL") || itemIds[i].equals("WATCH_VIDEO_REWARDED") || itemIds[i].equals("mushroom") || itemIds[i].equals("flower") || itemIds[i].equals("star"))) : true)
					&& ( (game.compactLayout && itemIds[i] == null) || (!game.compactLayout) )
					) {
				fX = (firstTemp + iTemp * 260f);
				fY = 400f;
				org.andengine.c.b.b_2 buttonSprite = new org.andengine.c.b.b_2(
						fX, fY, 220f, 400f,
						vertexBufferManager);

				buttonSprite.a(org.andengine.g.a.c.a_2.b);
				buttonSprite.k(0.5f);

				scroller.c(buttonSprite);

				org.andengine.c.e.i iconSprite = new org.andengine.c.e.i(
						buttonSprite.J() / 2,
						buttonSprite.L() / 6 * 4,
						game.itemIconRegion, vertexBufferManager);
				iconSprite.k(itemIcons[i]);
				iconSprite.i(1.4f);

				buttonSprite.c(iconSprite);

				org.andengine.c.f.b_2 nameText = new org.andengine.c.f.b_2(
						buttonSprite.J() / 2
						, buttonSprite.L() / 8 * (7),
						game.font, itemNames[i],
						new org.andengine.c.f.c_2(
								org.andengine.g.a.a.a_2.CENTER),
								vertexBufferManager);
				nameText.i(0.7f);;
				buttonSprite.c(nameText);

				org.andengine.c.f.b_2 priceText = new org.andengine.c.f.b_2(
						buttonSprite.J() / 2,
						buttonSprite.L() / 8 * (3),
						game.font, itemPrices[i],
						new org.andengine.c.f.c_2(
								org.andengine.g.a.a.a_2.CENTER),
								vertexBufferManager);
				priceText.i(0.7f);;
				buttonSprite.c(priceText);

				new Random();

				// The button gets the array index i, not iTemp, so it reads the correct array
				// entries even when earlier indices were skipped.
				StoreItemButton button = new StoreItemButton(StoreScene.this,
						buttonSprite.J() / 2,
						buttonSprite.L() / 8 * (1),
						game.buttonRegion, vertexBufferManager, i, purchasePrefs);
				this.a((org.andengine.c.c.d) button);
				buttonSprite.c(button);

				iTemp++;

				// Overwritten for every shown button, so the last one decides: scrollMin = 1050 -
				// buttonSprite.H(), but not above scrollMax. If no button is shown, it stays 0.
				scrollMin = Math.min(scrollMax, -(buttonSprite.H() - 1200f + 150f));

			}
		}

		StoreCloseButton closeButton = new StoreCloseButton(
				StoreScene.this,
				600f,
				85f,
				game.closeRegion,
				vertexBufferManager);
		closeButton.i(0.7f);
		this.a((org.andengine.c.c.d) closeButton);
		this.c(closeButton);

	}

	/**
	 * Rereads the saved count into coins and coinsText; it needs buildStore to have created
	 * coinsText, and InviteCallback calls it after committing its reward.
	 */
	public void refreshCoins(){
		coins = prefs.getInt("coinsCollectedGP", 0);
		coinsText.a( game.activity.getString(R.string.coins) + " " + String.valueOf(coins));
	}

	/**
	 * The toast is created through StoreMessageToast on the activity's UI thread via
	 * runOnUiThread.
	 */
	void showToast(String toast) {
		game.activity.runOnUiThread(new StoreMessageToast(this, toast));
	}
}
