/*
 * Update handler owned by a BalloonRiseListener. It watches for the level's player overlapping the
 * balloon from above while the player has not finished. The first time that holds, it starts a
 * modifier on the balloon and sends the player into the clouds through enterClouds, using the
 * level's cloudsEnterX, levelWidth and bonusMarginX.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

/**
 * Per-update check that starts the player's balloon ride a single time.
 */
class HiddenBlockBalloonRideCheck implements org.andengine.b.b.c_2
{
    final BalloonRiseListener parent;
    /**
     * Starts false in the constructor and is never set back, since p_() does nothing.
     */
    boolean popped;

    HiddenBlockBalloonRideCheck(BalloonRiseListener pRef) {
        parent = pRef;
        popped = false;
    }

    @Override
    public void p_() {
    }

    @Override
    public void a_(final float pSecondsElapsed) {
        // The player's I() must exceed the balloon's I() minus half its L(). For example, I() 400
        // and L() 100 need more than 350.
        if (!popped && parent.balloon.a(parent.block.game.player) && parent.block.game.player.I() >
                (parent.balloon.I()-parent.balloon.L()/2) &&
                !parent.block.game.player.finished)
        {
            // This is set before the ride starts, so later updates skip the whole block.
            popped = true;
            Log.e("aa", "balon");
            // The modifier is built from 2f, the balloon's current I() and 900. The same 2f is
            // passed on to enterClouds next.
            parent.balloon.a(new org.andengine.c.a.m(2f,parent.balloon.I(), 900));

            parent.block.game.player.enterClouds(parent.balloon, 2f, parent.block.game.cloudsEnterX, 500f, parent.block.game.levelWidth, parent.block.game.bonusMarginX);
        }
    }
}
