/*
 * Ends a type 3 charge: plays effectDeath if present and sets velocity (direction × 8, 20), for
 * example (-8, 20) for direction -1.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class ChargeEndCallback implements org.andengine.b.b.b.a_2 {
    final ChargeTriggerCallback owner;

    ChargeEndCallback(ChargeTriggerCallback particleUpdate) {
        owner = particleUpdate;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {

        if (GameManager.getInstance().effectDeath != null) {
            GameManager.getInstance().effectDeath.play();
        }

        owner.owner.enemy.body.setLinearVelocity(owner.owner.enemy.direction * 8.0f, 20.0f);
        // Clearing charging lets PatternUpdateHandler run its ground branch again.
        owner.owner.enemy.charging = false;
    }
}
