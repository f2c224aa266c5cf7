/*
 * Path-modifier listener for an ItemBlock's balloon. b does nothing, and a registers on the
 * balloon an ItemBlockBalloonRideCheck built from this listener, so the check reaches both the
 * block and the balloon through its two final fields.
 */
package com.quanenex.adventure.game.arcade.level;

// once the balloon has risen, starts checking whether the player touches it
class BalloonPopListener implements org.andengine.c.a.i {
    final ItemBlock block;
    final org.andengine.c.e.h balloon;

    BalloonPopListener(ItemBlock pOwner, org.andengine.c.e.h pBalloon) {
        block = pOwner;
        balloon = pBalloon;
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
    }


    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        balloon.a(new ItemBlockBalloonRideCheck(this));
    }
}
