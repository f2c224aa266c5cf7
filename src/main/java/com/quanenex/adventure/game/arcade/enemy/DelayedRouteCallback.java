package com.quanenex.adventure.game.arcade.enemy;

/**
 * Type 8 counterpart of DelayedFireCallback. Instead of calling fire directly, it registers a
 * modifier built around BurstFireListener, and only while the player is not finished.
 */
class DelayedRouteCallback implements org.andengine.b.b.b.a_2 {
    final AttackPatternListener owner;

    DelayedRouteCallback(AttackPatternListener behaviorListener) {
        owner = behaviorListener;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 delayedFire) {
        if (!owner.enemy.player.finished) {
            delayedFire.b(4.8f);

            owner.enemy.a(
                    new org.andengine.c.a.j(
                            new org.andengine.c.a.c_2(0.8f, new BurstFireListener(this)), 3)
            );
        }
    }
}
