/*
 * Listener handed to the balloon's m modifier by PowerUpBlock. The interface callbacks a and b
 * cast the entity to c_2 and forward to onFinish and onStart. onStart does nothing. onFinish
 * attaches a new BalloonTriggerHandler to the balloon, and that handler reaches the block and the
 * balloon through this listener's fields.
 */
package com.quanenex.adventure.game.arcade.level;

/**
 * Waits for balloon movement to finish.
 */
class BalloonMoveListener implements org.andengine.c.a.i {

	final PowerUpBlock block;
	final org.andengine.c.e.h balloon;

    BalloonMoveListener(PowerUpBlock powerUpBlock, org.andengine.c.e.h balloonSprite) {
        this.block = powerUpBlock;
        this.balloon = balloonSprite;
    }

    @Override
    public void a(org.andengine.g.g.g modifier,
            Object entity) {
        this.onFinish(modifier, (org.andengine.c.c_2) entity);
    }

    @Override
    public void b(org.andengine.g.g.g modifier,
            Object entity) {
        this.onStart(modifier, (org.andengine.c.c_2) entity);
    }

    public void onStart(
            org.andengine.g.g.g<org.andengine.c.c_2> modifier,
            org.andengine.c.c_2 entity) {
    }

    public void onFinish(
            org.andengine.g.g.g<org.andengine.c.c_2> modifier,
            org.andengine.c.c_2 entity) {
        // A fresh handler is attached each time the modifier reports its finish.
        balloon.a(new BalloonTriggerHandler(this));
    }
}
