/*
 * Pickup that PowerUpBlock spawns for "mush" when the player's form is 0. On the first update
 * where player.a(this) holds and the player has not finished, it calls die() and latches
 * collected. It then sets the player's form to 1, passes 10 to onBulletsChanged and adds 100
 * points.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Power-up mushroom spawned from a block.
 */
class MushroomPickup extends
		com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractPhysicsEnemy {

	final PowerUpBlock block;
	boolean collected;

	MushroomPickup(PowerUpBlock powerUpBlock, float x, float y,
			org.andengine.opengl.c.c.b_2 textureRegion,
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
			block.scene.player.changeForm(1);
			block.scene.onBulletsChanged(10);
			block.scene.addScore(100);
		}
	}
}
