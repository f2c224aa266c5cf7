/*
 * Runnable that InviteCallback.onCancel posts with runOnUiThread; it shows a short toast with the
 * fixed invite message on the store's activity.
 */
package com.quanenex.adventure.game.arcade.level;

import android.widget.Toast;

class InviteCancelToast implements Runnable {
    final InviteCallback callback;
    InviteCancelToast(InviteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.itemButton.store.game.activity, "Error while inviting friend", Toast.LENGTH_SHORT).show();
    }
}
