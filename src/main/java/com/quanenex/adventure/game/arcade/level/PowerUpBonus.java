/*
 * Non-physics item that a HiddenBlock spawns when the player's form is not 0. Each update requires
 * overlap, an unfinished player, player.I() >= I() and player.H() within J()/2 + 10 of H(); e.g.
 * H() 300 and J() 40 admit player.H() strictly between 270 and 330. On the first success it
 * upgrades form 0 to 1 or a positive form to 2.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractFlaggedEnemy;

// growth pickups
class PowerUpBonus extends AbstractFlaggedEnemy {
    final HiddenBlock block;
    boolean collected = false;

    PowerUpBonus(HiddenBlock hiddenBlock, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        block = hiddenBlock;

    }

    @Override
    public void update() {
        // pick up
        if (!collected && block.game.player.a(this) && !block.game.player.finished &&
                block.game.player.I() >=  I() &&
                block.game.player.H() + 10 > H() - J()/2 &&
                block.game.player.H() - 10 < H() + J()/2)
        {
            die();
            collected = true;
            if (block.game.player.form == 0)
            {
                block.game.player.changeForm(1);
            }
            else
            {
                // A negative form is left as it is but still gets updateAnim, the report of 10
                // bullets and the 100 points.
                if (block.game.player.form > 0)
                {
                    block.game.player.changeForm(2);
                }
            }
            block.game.player.updateAnim();
            block.game.onBulletsChanged(10);
            block.game.addScore(100);

        }


    }
}
