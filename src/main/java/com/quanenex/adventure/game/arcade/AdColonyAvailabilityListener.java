/*
 * Logs the boolean passed to a(boolean, String) and copies it into the GameManager singleton's
 * adAvailable flag; the zone ID argument is not used.
 */
package com.quanenex.adventure.game.arcade;

import android.util.Log;

import com.jirbo.adcolony.aa;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class AdColonyAvailabilityListener implements aa {
    final GameActivity activity;

    AdColonyAvailabilityListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(boolean available, String zoneID) {
        Log.e("Adcolony", "Availability change, available: " + available);

        GameManager.getInstance().adAvailable = available;
    }
}
