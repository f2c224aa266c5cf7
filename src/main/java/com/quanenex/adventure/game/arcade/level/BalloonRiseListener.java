/*
 * HiddenBlock attaches this to the 2-second m that moves a spawned balloon to the block's I() plus
 * 160. b is empty, and a registers on the balloon a HiddenBlockBalloonRideCheck holding this
 * listener, which gives the check the block and the balloon.
 */
package com.quanenex.adventure.game.arcade.level;

// once the balloon has risen, starts checking whether the player touches it
class BalloonRiseListener implements org.andengine.c.a.i
{
    final HiddenBlock block;
    final org.andengine.c.e.h balloon;

    BalloonRiseListener(HiddenBlock pBlock, org.andengine.c.e.h pBalloon) {
        block = pBlock;
        balloon = pBalloon;
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
    }


    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        balloon.a(new HiddenBlockBalloonRideCheck(this));
    }
}
