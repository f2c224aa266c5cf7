package com.quanenex.adventure.game.arcade.level;

/**
 * Ends the coin block's repeated coins once its timer runs out.
 */
class BumpReenableCallback implements org.andengine.b.b.b.a_2 {
	final PowerUpBlock block;

    BumpReenableCallback(PowerUpBlock powerUpBlock) {
        this.block = powerUpBlock;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        // Once this runs, the coin block's next bump pays its final coin.
        block.canBump = false;
    }
}
