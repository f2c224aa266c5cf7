/*
 * Processes the result of a billing inventory query for GameActivity. It sets isPremium from the
 * remove_ads purchase and stores world unlock flags in billingPrefs. It sends the flower, mushroom
 * and star consumables to consumeAsync with the activity's consumeListener, acting directly on the
 * activity's fields.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import billing.IabResult;
import billing.Inventory;
import billing.Purchase;
import billing.QueryInventoryFinishedListener;

//Listener that's called when we finish querying the items we own

class InventoryListener implements QueryInventoryFinishedListener {
	
	
	final GameActivity activity;

	InventoryListener(final GameActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		Log.d(GameActivity.logTag, "Query inventory finished.");
		// Stops once the helper has been disposed, because the consume calls below need it.
		if (activity.iabHelper == null) return;

		// Is it a failure?
		if (result.isFailure()) {
			// Failures go to onPurchaseError, which only shows a dialog for the already-owned
			// message.
			activity.onPurchaseError("Failed to query inventory: " + result);
			return;
		}

		Log.d(GameActivity.logTag, "Query inventory was successful.");
		Purchase removeAdsPurchase = inventory.getPurchase("remove_ads");
		// The && means consumePurchase is called only when the purchase exists; with no remove_ads
		// purchase, isPremium becomes false.
		activity.isPremium = (removeAdsPurchase != null && activity.consumePurchase(removeAdsPurchase));
		
		Log.d(GameActivity.logTag, "User is " + ((activity.isPremium) ? "PREMIUM" : "NOT PREMIUM"));
		
		Purchase world2Purchase = inventory.getPurchase("unlock_world_2");
		if (world2Purchase != null && activity.consumePurchase(world2Purchase)) {
			Log.d(GameActivity.logTag, "World 2 unlocked");
			// Key numbers are one below the product number: unlock_world_2 sets world_unlocked1,
			// world 3 sets world_unlocked2 and world 4 sets world_unlocked3. Flags are only ever
			// set to true here, never cleared.
			activity.billingPrefs.edit().putBoolean("world_unlocked1", true).commit();
		}
		
		Purchase world3Purchase = inventory.getPurchase("unlock_world_3");
		if (world3Purchase != null && activity.consumePurchase(world3Purchase)) {
			Log.d(GameActivity.logTag, "World 3 unlocked");
			activity.billingPrefs.edit().putBoolean("world_unlocked2", true).commit();
		}
		
		Purchase world4Purchase = inventory.getPurchase("unlock_world_4");
		if (world4Purchase != null && activity.consumePurchase(world4Purchase)) {
			Log.d(GameActivity.logTag, "World 4 unlocked");
			activity.billingPrefs.edit().putBoolean("world_unlocked3", true).commit();
		}
		
		Purchase flower = inventory.getPurchase("flower");
		if (flower != null && activity.consumePurchase(flower)) {
			// Consumables are sent for consumption every time a query finds them, and
			// consumeListener handles the outcome.
			activity.iabHelper.consumeAsync(flower, activity.consumeListener);
		}
		
		Purchase mushroom = inventory.getPurchase("mushroom");
		if (mushroom != null && activity.consumePurchase(mushroom)) {
			activity.iabHelper.consumeAsync(mushroom, activity.consumeListener);
		}
		
		Purchase star = inventory.getPurchase("star");
		if (star != null && activity.consumePurchase(star)) {
			activity.iabHelper.consumeAsync(star, activity.consumeListener);
		}
		
		Log.d(GameActivity.logTag, "Initial inventory query finished; enabling main UI.");
		
	}
}
