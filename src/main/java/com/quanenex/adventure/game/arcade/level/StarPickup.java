/*
 * Pickup that PowerUpBlock spawns for a "star" reward. On the first update where player.a(this)
 * holds and the player has not finished, it calls die() and latches collected so the award never
 * repeats. It then adds 250 and then 50 points, 300 in all, and changes nothing else about the
 * player.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Star-power entity spawned from a block.
 */
class StarPickup extends com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargedEnemy {
	final PowerUpBlock block;
    boolean collected;

    StarPickup(PowerUpBlock powerUpBlock, float x, float y,
            org.andengine.opengl.c.c.c_2 textureRegion,
            org.andengine.opengl.d.e vertexBufferManager,
            org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);
        collected = false;
        block = powerUpBlock;
    }

    @Override
    public void update() {
        if (!collected && block.scene.player.a(this)
                && !block.scene.player.finished) {
            die();
            collected = true;
            block.scene.addScore(250);
            block.scene.addScore(50);
        }
    }
}
