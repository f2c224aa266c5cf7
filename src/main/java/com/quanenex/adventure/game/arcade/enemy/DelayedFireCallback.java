/*
 * Type 7 timer callback: while the player is not finished, calls b(4.0f) on the passed b_2 and
 * then the subclass's fire.
 */
package com.quanenex.adventure.game.arcade.enemy;

class DelayedFireCallback implements org.andengine.b.b.b.a_2 {
    final AttackPatternListener owner;

    DelayedFireCallback(AttackPatternListener behaviorListener) {
        owner = behaviorListener;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 delayedFire) {
        if (!owner.enemy.player.finished) {
            delayedFire.b(4.0f);
            owner.enemy.fire();
        }
    }
}
