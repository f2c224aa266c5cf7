/*
 * Per-update collection check for a pickup that an ItemBlock owns. The reward runs only when
 * player.a(this) holds and the player is not finished, and the collected flag limits it to one
 * award.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargedEnemy;

/**
 * Pickup worth 250 points that also calls startStarPower(50) on the player.
 */
class BigCoinPickup extends AbstractChargedEnemy {

    final ItemBlock block;
    /**
     * Set right after die(), so any later update skips the reward even if player.a(this) still
     * holds.
     */
    boolean collected = false;

    BigCoinPickup(ItemBlock l, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        block = l;
    }

    @Override
    public void update() {
        // collect
        if (!collected && block.scene.player.a(this) && !block.scene.player.finished)
        {
            die();
            collected = true;
            block.scene.addScore(250);
            block.scene.player.startStarPower(50);
        }
    }
}
