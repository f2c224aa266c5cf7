/*
 * ItemBlock pickup that, on its first contact with a player who is not finished, calls die(),
 * plays itemSound when that resource is loaded and adds 350 points; collected stops later updates
 * from repeating this.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargeEnemy;

class CoinBonusPickup extends AbstractChargeEnemy {
    final ItemBlock block;
    /**
     * Never reset, so each instance can award 350 at most once.
     */
    boolean collected = false;

    CoinBonusPickup(ItemBlock l, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        block = l;
    }

    @Override
    public void update() {
        if (!collected && block.scene.player.a(this) && !block.scene.player.finished)
        {
            die();
            collected = true;
            // A null itemSound only skips the sound; the 350 points are still added.
            if (block.scene.resources.itemSound != null)
            {
                block.scene.resources.itemSound.d();
            }
            block.scene.addScore(350);
        }
    }
}
