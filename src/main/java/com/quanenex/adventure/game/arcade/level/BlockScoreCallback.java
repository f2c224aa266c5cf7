package com.quanenex.adventure.game.arcade.level;

/**
 * Plays the coin sound shortly after a block releases its last coin.
 */
class BlockScoreCallback implements org.andengine.b.b.b.a_2 {
	final PowerUpBlock block;

    BlockScoreCallback(PowerUpBlock powerUpBlock) {
        this.block = powerUpBlock;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        // Plays the same delayed sound as BlockCoinCallback, but is scheduled for the block's
        // final coin. A null sound is skipped.
        if (block.scene.resources.coinSound != null) {
        	block.scene.resources.coinSound.d();
        }
    }
}
