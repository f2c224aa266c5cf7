/*
 * Listener for the second half of the type 6 sequence: a registers an n modifier of 2.0f over the
 * reversed route with ReverseRouteStopListener, and b does nothing.
 */
package com.quanenex.adventure.game.arcade.enemy;

class ReverseRouteStartListener implements org.andengine.c.a.i {
    final AttackPatternListener owner;
    final org.andengine.c.a.r route;

    ReverseRouteStartListener(AttackPatternListener owner, org.andengine.c.a.r route) {
        this.owner = owner;
        this.route = route;
    }

    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        onReverseArrive(pPathModifier, pEntity);
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        onReverseBegin(pPathModifier, pEntity);
    }

    public void onReverseBegin(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
    }

    public void onReverseArrive(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        // Once the player is finished, no new n modifier is registered for this half of the
        // sequence.
        if (!owner.enemy.player.finished) {
            owner.enemy.a(
                    new org.andengine.c.a.n(
                            2.0f, route, new ReverseRouteStopListener(this))
            );
        }
    }
}
