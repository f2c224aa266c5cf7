package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargeEnemy;

/**
 * Pickup worth 350 points that plays itemSound when that sound exists.
 */
class CoinBonusPickup extends AbstractChargeEnemy {
    final ItemBlock level;
    boolean collected = false;

    CoinBonusPickup(ItemBlock l, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        level = l;
    }

    @Override
    public void update() {
        if (!collected && level.scene.player.a(this) && !level.scene.player.finished)
        {
            die();
            // This is set in the same update as die(), so a later update never pays the 350 points
            // again.
            collected = true;
            if (level.scene.resources.itemSound != null)
            {
                level.scene.resources.itemSound.d();
            }
            level.scene.addScore(350);
        }
    }
}
