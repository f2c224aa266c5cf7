/*
 * Per-frame handler that BalloonMoveListener.onFinish attaches to the balloon. a_ acts at most
 * once, guarded by triggered. It acts when balloon.a(player) holds, the player's I() is above the
 * balloon's I() minus half its L(), and the player has not finished. It then gives the balloon a
 * new m modifier built from 2, its I() and 900, and calls player.enterClouds with the scene's
 * cloudsEnterX, levelWidth and bonusMarginX.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

/**
 * Per-frame check that lets the player ride the balloon once touching it.
 */
class BalloonTriggerHandler implements org.andengine.b.b.c_2 {
	final BalloonMoveListener listener;
    boolean triggered;

    BalloonTriggerHandler(BalloonMoveListener moveListener) {
        this.listener = moveListener;
        triggered = false;
    }

    @Override
    public void p_() {
    }

    @Override
    public void a_(float secondsElapsed) {
        if(!this.triggered
                && listener.balloon.a(this.listener.block.scene.player)
                && ((this.listener.balloon.I() - (this.listener.balloon.L() / 2)) < this.listener.block.scene.player.I())
                && !this.listener.block.scene.player.finished) {
            // Latched before acting, so a later frame never starts a second ride.
            triggered = true;
            Log.e("aa", "balon");
            this.listener.balloon.a(new org.andengine.c.a.m(2,
                    this.listener.balloon.I(),
                    900));
            this.listener.block.scene.player.enterClouds(this.listener.balloon, 2, listener.block.scene.cloudsEnterX, 500.0F, listener.block.scene.levelWidth, listener.block.scene.bonusMarginX);
        }
    }
}
