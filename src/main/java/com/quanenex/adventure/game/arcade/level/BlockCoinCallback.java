package com.quanenex.adventure.game.arcade.level;

/**
 * Plays the coin sound shortly after a coin block is bumped.
 */
class BlockCoinCallback implements org.andengine.b.b.b.a_2 {
	final PowerUpBlock block;

    BlockCoinCallback(PowerUpBlock powerUpBlock) {
        this.block = powerUpBlock;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        // Runs on the 0.1 timer set at the bump. A null coinSound is skipped without error.
        if (block.scene.resources.coinSound != null) {
        	block.scene.resources.coinSound.d();
        }
    }
}
