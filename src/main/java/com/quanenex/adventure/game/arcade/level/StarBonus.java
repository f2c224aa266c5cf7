package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractChargedEnemy;

// hidden block bonuses
class StarBonus extends AbstractChargedEnemy {
    final HiddenBlock block;
    boolean collected = false;

    StarBonus(HiddenBlock hiddenBlock, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,  org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager,physicsWorld, pFixtureDef);
        block = hiddenBlock;

    }

    /**
     * Same reward as BigCoinPickup: 250 points and startStarPower(50). collected keeps it to one
     * award, and a finished player gets nothing.
     */
    @Override
    public void update() {
        // collect
        if (!collected && block.game.player.a(this) && !block.game.player.finished)
        {
            die();
            collected = true;
            block.game.addScore(250);
            block.game.player.startStarPower(50);
        }
    }
}
