/*
 * Handles the forward path's n modifier: b plays effectSlide if present, and a sets velocity
 * (0.001, 0), the mirror of ReverseRouteStopListener.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class RouteStopListener implements org.andengine.c.a.i {
    final RouteStartListener owner;

    RouteStopListener(RouteStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        moveRight(pPathModifier, pEntity);
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        hideEffect(pPathModifier, pEntity);
    }

    public void hideEffect(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {

        if (GameManager.getInstance().effectSlide != null) {
            GameManager.getInstance().effectSlide.play();
        }
    }

    public void moveRight(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        // The kinematic body keeps this small rightward velocity until ReverseRouteStopListener or
        // startDeath sets another.
        owner.owner.enemy.body.setLinearVelocity(0.001f, 0);
    }
}
