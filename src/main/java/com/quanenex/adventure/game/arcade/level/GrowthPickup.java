package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractFlaggedEnemy;

// growth pickups
class GrowthPickup extends AbstractFlaggedEnemy {
    final ItemBlock level;
    boolean collected = false;

    GrowthPickup(ItemBlock l, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        level = l;

    }

    @Override
    public void update() {
        // pick up
        if (!collected && level.scene.player.a(this) && !level.scene.player.finished &&
                level.scene.player.I() >=  I() &&
                level.scene.player.H() + 10 > H() - J()/2 &&
                level.scene.player.H() - 10 < H() + J()/2)
        {
            die();
            collected = true;
            // Form 0 becomes 1, and any positive form becomes 2. A negative form is left unchanged
            // but still scores.
            if (level.scene.player.form == 0)
            {
                level.scene.player.changeForm(1);
            }
            else
            {
                if (level.scene.player.form > 0)
                {
                    level.scene.player.changeForm(2);
                }
            }
            level.scene.player.updateAnim();
            level.scene.onBulletsChanged(10);
            level.scene.addScore(100);

        }


    }
}
