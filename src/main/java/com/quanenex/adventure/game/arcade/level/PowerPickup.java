/*
 * Bodiless pickup that PowerUpBlock spawns for "mush" when the player's form is above 0.
 * Collection needs player.a(this), an unfinished player, a player I() at least this I(), and a
 * player H() within J()/2 + 10 of this H(). For example, with H() = 100 and J() = 40, that means
 * strictly between 70 and 130.
 */
package com.quanenex.adventure.game.arcade.level;

/**
 * Non-physics power pickup.
 */
class PowerPickup extends
		com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractFlaggedEnemy {
	final PowerUpBlock block;
	boolean collected;

	PowerPickup(PowerUpBlock powerUpBlock, float x, float y,
			org.andengine.opengl.c.c.c_2 textureRegion,
			org.andengine.opengl.d.e vertexBufferManager) {
		super(x, y, textureRegion, vertexBufferManager);
		collected = false;
		block = powerUpBlock;
	}

	@Override
	public void update() {
		if (!collected
				&& block.scene.player.a(this)
				&& !block.scene.player.finished
				&& (block.scene.player.I() >= I())
				&& (block.scene.player.H() + 10) > (H() - J() / 2)
				&& (block.scene.player.H() - 10) < (H() + J() / 2)) {
			die();
			collected = true;
			// Form 0 becomes 1 and any positive form becomes 2; a negative form keeps its value,
			// but updateAnim, 10 bullets and 100 points still apply.
			if (block.scene.player.form == 0) {
				block.scene.player.changeForm(1);
			} else if (block.scene.player.form > 0) {
				block.scene.player.changeForm(2);
			}
			block.scene.player.updateAnim();

			block.scene.onBulletsChanged(10);
			block.scene.addScore(100);
		}
	}
}
