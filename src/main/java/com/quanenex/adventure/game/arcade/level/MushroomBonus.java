/*
 * HiddenBlock's mushroom reward. Each update checks player.a(this) against block.game's player,
 * and the first contact by an unfinished player calls die() and applies the reward, after which
 * collected stops any repeat.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractPhysicsEnemy;

/**
 * Spawned only for form 0. It sets form 1 anyway, reports onBulletsChanged(10) and adds 100 points,
 * once per pickup.
 */
class MushroomBonus extends AbstractPhysicsEnemy
{
    final HiddenBlock block;
    boolean collected = false;

    MushroomBonus(HiddenBlock hiddenBlock, float pX, float pY, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        block = hiddenBlock;
    }

    @Override
    public void update() {
        if (!collected && block.game.player.a(this) && !block.game.player.finished)
        {
            die();
            collected = true;
            // changeForm(1) runs with no form check, so a player whose form rose after the spawn
            // is set back to 1 on pickup.
            block.game.player.changeForm(1);
            block.game.onBulletsChanged(10);
            block.game.addScore(100);
        }
    }
}
