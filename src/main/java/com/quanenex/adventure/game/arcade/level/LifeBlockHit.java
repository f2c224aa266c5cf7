/*
 * ItemBlock-owned physics pickup whose update applies its reward at most once. collected blocks
 * repeats, a finished player cannot collect, and die() runs before the form, bullet and score
 * changes.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractPhysicsEnemy;

/**
 * Physics pickup. It sets form 1, reports onBulletsChanged(10) and adds 100 points.
 */
class LifeBlockHit extends AbstractPhysicsEnemy
{
    final ItemBlock block;
    boolean collected = false;

    LifeBlockHit(ItemBlock l, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        block = l;
    }

    @Override
    public void update() {
        if (!collected && block.scene.player.a(this) && !block.scene.player.finished)
        {
            die();
            collected = true;
            // Form becomes 1 even when the player is already above it, unlike GrowthPickup, which
            // moves positive forms to 2.
            block.scene.player.changeForm(1);
            block.scene.onBulletsChanged(10);
            block.scene.addScore(100);
        }
    }
}
