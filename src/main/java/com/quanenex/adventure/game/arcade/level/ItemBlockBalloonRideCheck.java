/*
 * Update handler owned by a BalloonPopListener. It reads the player and the level values through
 * parent.block.scene rather than block.game. On the first update in which the player overlaps the
 * balloon from above and has not finished, it starts a balloon modifier and calls enterClouds with
 * the scene's cloudsEnterX, levelWidth and bonusMarginX.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

/**
 * Per-update check that starts the player's balloon ride a single time.
 */
class ItemBlockBalloonRideCheck implements org.andengine.b.b.c_2
{
    final BalloonPopListener parent;
    /**
     * Only the constructor sets this to false. p_() leaves it alone, so one instance starts at
     * most one ride.
     */
    boolean popped;

    ItemBlockBalloonRideCheck(BalloonPopListener pRef) {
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
        if (!popped && parent.balloon.a(parent.block.scene.player) && parent.block.scene.player.I() > (parent.balloon.I()-parent.balloon.L()/2) &&
                !parent.block.scene.player.finished)
        {
            // This is set before the ride starts, so later updates skip the whole block.
            popped = true;
            Log.e("aa", "balon");
            // The modifier uses 2f, the balloon's I() at this moment, and 900. enterClouds then
            // receives the same 2f and a fixed 500f.
            parent.balloon.a(new org.andengine.c.a.m(2f,parent.balloon.I(), 900));
            parent.block.scene.player.enterClouds(parent.balloon, 2f, parent.block.scene.cloudsEnterX, 500f, parent.block.scene.levelWidth, parent.block.scene.bonusMarginX);
        }
    }
}
