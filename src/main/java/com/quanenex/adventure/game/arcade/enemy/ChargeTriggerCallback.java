package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Repeating timer for type 3. It turns the enemy toward the player, sets charging and tile 4,
 * nearly stops the enemy, and schedules ChargeEndCallback 0.5 s later. Once the player is
 * finished, it does nothing.
 */
class ChargeTriggerCallback implements org.andengine.b.b.b.a_2 {
    final AttackPatternListener owner;

    boolean triggered;

    ChargeTriggerCallback(AttackPatternListener behaviorListener) {
        owner = behaviorListener;

        triggered = false;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 particleUpdate) {
        if (!owner.enemy.player.finished) {
            particleUpdate.b(4.5f);

            if (owner.enemy.player.H() < owner.enemy.H()) {
                owner.enemy.direction = -1;
            } else {
                owner.enemy.direction = 1;
                owner.enemy.i(true);
            }

            owner.enemy.ay();
            owner.enemy.charging = true;

            owner.enemy.k(4);

            if (GameManager.getInstance().effectSecondary != null) {
                GameManager.getInstance().effectSecondary.reset();
            }

            if (GameManager.getInstance().effectCharge != null) {
                GameManager.getInstance().effectCharge.play();
            }

            // The vertical velocity is 0, so the landing handler sees the enemy as grounded. The
            // charging flag keeps that handler from restarting the run animation.
            owner.enemy.body.setLinearVelocity(owner.enemy.direction * 0.001f, 0);

            owner.enemy.a(
                    new org.andengine.b.b.b.b_2(0.5f, new ChargeEndCallback(this))
            );
        }
    }


}
