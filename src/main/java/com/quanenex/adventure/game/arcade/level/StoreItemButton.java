/*
 * Button for one store item, where itemIndex selects entries in StoreScene's parallel arrays. An
 * accepted g() event starts an action or a purchase flow for a non-null item id. For a null id, it
 * spends store.coins on the item and records it. StoreItemPressCallback and the scene-wide
 * store.canTouch flag decide whether a g() event is accepted.
 */
package com.quanenex.adventure.game.arcade.level;

import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.VideoAdHelper;

class StoreItemButton extends org.andengine.c.e.d {

	final StoreScene store;
	final int itemIndex;
	/**
	 * buildStore supplies this as the "in_app_billing_prefs" file, which is separate from
	 * store.prefs, where the coin count is kept.
	 */
	final SharedPreferences prefs;
	boolean pressed = false;

	StoreItemButton(StoreScene store, float cx, float cy,
			org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo, int index, SharedPreferences prefs) {
		super(cx, cy, region, vbo);
		this.store = store;
		this.itemIndex = index;
		this.prefs = prefs;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Each down sets canTouch to true and attaches a 0.3f handler whose callback sets it back
		// to false. A release acts only while canTouch is still true and a down was seen on this
		// button since its last release.
		if (pSceneTouchEvent.f()) {
			pressed = true;
			store.canTouch = true;
			a(new org.andengine.b.b.b.b_2(0.3f, new StoreItemPressCallback(this)));
		} else if (pSceneTouchEvent.g() && pressed && store.canTouch) {
			pressed = false;
			if (store.game.clickSound != null)
				store.game.clickSound.d();

			if (store.itemIds[itemIndex] != null) {
				if (store.itemIds[itemIndex].equals("TAPJOY_OFFERWALL")) {//Tapjoy
					store.game.activity.tapjoy.showOffers();
				} else if (store.itemIds[itemIndex].equals("INVITE_FRIENDS")) {//Invite Friends
					// When canShow() is false, nothing happens for this press, not even a toast.
					if (AppInviteDialog.canShow()) {
						AppInviteContent content = new AppInviteContent.Builder()
						.a("https://invite.example/app")
						.build();

						AppInviteDialog dialog = new AppInviteDialog(store.game.activity);
						dialog.registerCallback(store.game.activity.callbackManager, new InviteCallback(this));
						dialog.a(content);
					}
				} else if (store.itemIds[itemIndex].equals("WATCH_VIDEO_REWARDED")){
					Log.e("Store", "Watch video");
					VideoAdHelper.showVideoAd(false);
				} else {// in-app purchase
					store.game.activity.iabHelper.launchPurchaseFlow(store.game.activity, store.itemIds[itemIndex], 10001, store.game.activity.purchaseListener);
				}
			} else {

				// With 250 coins, buying index 5 (cost 250) leaves 0 saved and sets "star" true;
				// with 249, only the no-coins toast appears and nothing is saved.
				if (store.coins >= store.itemCosts[itemIndex]) {
					store.coins = store.coins - store.itemCosts[itemIndex];

					store.prefs.edit().putInt("coinsCollectedGP", store.coins).commit();

					store.coinsText.a(store.game.activity.getString(R.string.coins) + " " + String.valueOf(store.coins));

					prefs.edit().putBoolean(store.itemPurchaseKeys[itemIndex], true).commit();

					store.showToast(store.game.activity.getString(R.string.store_purchase_successfull));

				} else {
					store.showToast(store.game.activity.getString(R.string.store_purchase_no_coins));
				}
			}


		} else if (pSceneTouchEvent.g() || pSceneTouchEvent.j()) {
			pressed = false;
		} else if (pSceneTouchEvent.i()) {
			pressed = false;
		}

		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
