/*
 * Ends a type 4 charge: plays effectDeath if present and sets velocity (direction × 8, 26), for
 * example (8, 26) for direction 1, then clears charging so IdleUpdateHandler can run its ground
 * branch.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class SecondChargeEndCallback implements org.andengine.b.b.b.a_2 {
    final SecondChargeTriggerCallback owner;

    SecondChargeEndCallback(SecondChargeTriggerCallback particleUpdate) {
        owner = particleUpdate;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {

        if (GameManager.getInstance().effectDeath != null) {
            GameManager.getInstance().effectDeath.play();
        }

        owner.owner.enemy.body.setLinearVelocity(owner.owner.enemy.direction * 8.0f, 26.0f);
        owner.owner.enemy.charging = false;
    }
}
