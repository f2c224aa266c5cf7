/*
 * Pickup that PowerUpBlock spawns for a "diamond" reward. On the first update where player.a(this)
 * holds and the player has not finished, it calls die() and latches collected so the award is
 * never repeated. It then plays pickupSound if that sound is loaded and adds 350 points.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Diamond bonus dropped from a block.
 */
class DiamondPickup extends
		com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargeEnemy {

	final PowerUpBlock block;
	boolean collected;

	DiamondPickup(PowerUpBlock powerUpBlock, float x, float y,
			org.andengine.opengl.c.c.c_2 textureRegion,
			org.andengine.opengl.d.e vertexBufferManager,
			org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		super(x, y, textureRegion, vertexBufferManager, physicsWorld,
				fixtureDef);
		collected = false;
		block = powerUpBlock;
	}

	@Override
	public void update() {
		if (!collected && block.scene.player.a(this)
				&& !block.scene.player.finished) {
			die();
			collected = true;
			if (block.scene.resources.pickupSound != null) {
				block.scene.resources.pickupSound.d();
			}
			block.scene.addScore(350);
		}
	}
}
