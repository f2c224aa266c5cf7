/*
 * Rewards or reports the result of the app-invite dialog that StoreItemButton opens. A success
 * adds 100 to the saved "coinsCollectedGP" count and refreshes the store's coin display. A cancel
 * or an error logs, then posts a toast runnable to the activity's UI thread.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.AppInviteDialog;

class InviteCallback implements FacebookCallback<AppInviteDialog.Result> {
    final StoreItemButton itemButton;
    InviteCallback(StoreItemButton itemButton) {
        this.itemButton = itemButton;
    }

    @Override
    public void onSuccess(final AppInviteDialog.Result result) {
        Log.e("AppInvite", "onSuccess");
        // This reads, adds and commits on the store's prefs, so a stored 40 becomes 140; the
        // commit finishes before refreshCoins, which rereads the same key.
        itemButton.store.prefs.edit().putInt("coinsCollectedGP", itemButton.store.prefs.getInt("coinsCollectedGP", 0) + 100).commit();
        itemButton.store.refreshCoins();
    }

    @Override
    public void onCancel() {
        Log.e("AppInvite", "onCancel");
        itemButton.store.game.activity.runOnUiThread(new InviteCancelToast(this));
    }

    @Override
    public void onError(FacebookException error) {
        Log.e("AppInvite", "onError");
        itemButton.store.game.activity.runOnUiThread(new InviteErrorToast(this));
    }

}
