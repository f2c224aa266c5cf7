/*
 * Runnable that InviteCallback.onError posts with runOnUiThread; it shows a short toast with the
 * fixed invite message on the store's activity.
 */
package com.quanenex.adventure.game.arcade.level;

import android.widget.Toast;

class InviteErrorToast implements Runnable {
    final InviteCallback callback;
    InviteErrorToast(InviteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.itemButton.store.game.activity, "Error while inviting friend", Toast.LENGTH_SHORT).show();
    }
}
