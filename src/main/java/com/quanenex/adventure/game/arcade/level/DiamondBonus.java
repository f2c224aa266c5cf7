/*
 * Diamond spawned by a HiddenBlock hit. On each update it checks player.a(this), and on the first
 * contact with an unfinished player it calls die(), plays itemSound if loaded and adds 350 through
 * block.game.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargeEnemy;

class DiamondBonus extends AbstractChargeEnemy {
    final HiddenBlock block;
    /**
     * Set together with die(), so every update after the first contact skips the whole block,
     * sound included.
     */
    boolean collected = false;

    DiamondBonus(HiddenBlock hiddenBlock, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,  org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        block = hiddenBlock;

    }

    @Override
    public void update() {
        if (!collected && block.game.player.a(this) && !block.game.player.finished)
        {
            die();
            collected = true;
            if (block.game.resources.itemSound != null)
            {
                block.game.resources.itemSound.d();
            }
            block.game.addScore(350);
        }
    }
}
