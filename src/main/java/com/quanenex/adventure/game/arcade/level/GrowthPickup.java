/*
 * Non-physics item from an ItemBlock that checks overlap and position on each update. It needs
 * player.I() >= I() and player.H() within J()/2 + 10 of H(); e.g. H() 300 and J() 40 admit
 * player.H() strictly between 270 and 330. On the first success it upgrades form 0 to 1 and any
 * positive form to 2. It then refreshes the animation, reports 10 bullets and adds 100 points.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractFlaggedEnemy;

// growth pickups
class GrowthPickup extends AbstractFlaggedEnemy {
    final ItemBlock block;
    boolean collected = false;

    GrowthPickup(ItemBlock l, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        block = l;

    }

    @Override
    public void update() {
        // pick up
        if (!collected && block.scene.player.a(this) && !block.scene.player.finished &&
                block.scene.player.I() >=  I() &&
                block.scene.player.H() + 10 > H() - J()/2 &&
                block.scene.player.H() - 10 < H() + J()/2)
        {
            die();
            collected = true;
            if (block.scene.player.form == 0)
            {
                block.scene.player.changeForm(1);
            }
            else
            {
                // A negative form keeps its value but still gets updateAnim, the bullet report and
                // the score.
                if (block.scene.player.form > 0)
                {
                    block.scene.player.changeForm(2);
                }
            }
            block.scene.player.updateAnim();
            block.scene.onBulletsChanged(10);
            block.scene.addScore(100);

        }


    }
}
