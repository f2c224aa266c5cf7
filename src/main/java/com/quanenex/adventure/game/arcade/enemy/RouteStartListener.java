/*
 * Listener for the first half of the type 6 sequence: a registers an n modifier of 2.0f over the
 * forward path with RouteStopListener, and b does nothing.
 */
package com.quanenex.adventure.game.arcade.enemy;

class RouteStartListener implements org.andengine.c.a.i {
    final AttackPatternListener owner;
    final org.andengine.c.a.r route;

    RouteStartListener(AttackPatternListener owner, org.andengine.c.a.r route) {
        this.owner = owner;
        this.route = route;
    }

    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        onRouteArrive(pPathModifier, pEntity);
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        onRouteBegin(pPathModifier, pEntity);
    }

    /**
     * Empty; nothing happens when the first half begins.
     */
    public void onRouteBegin(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
    }

    public void onRouteArrive(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        // Skipped once the player is finished, so the forward path is not started again.
        if (!owner.enemy.player.finished) {
            owner.enemy.a(
                    new org.andengine.c.a.n(
                            2.0f, route, new RouteStopListener(this))
            );
        }
    }
}
