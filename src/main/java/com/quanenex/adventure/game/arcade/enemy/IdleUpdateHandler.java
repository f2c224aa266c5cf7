/*
 * Per-update handler for type 4, with the same logic as PatternUpdateHandler. Nonzero vertical
 * velocity with ax() true calls ay() and k(4). Zero vertical velocity with ax() false and no
 * charge calls a with frameDurations again.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class IdleUpdateHandler implements org.andengine.b.b.c_2 {
    final AttackPatternListener owner;

    IdleUpdateHandler(AttackPatternListener behaviorListener) {
        owner = behaviorListener;
    }

    @Override
    public void p_() {
    }

    /**
     * The vertical velocity is compared exactly with 0, so any nonzero drift takes the first
     * branch.
     */
    @Override
    public void a_(float pSecondsElapsed) {
        // still in the air
        if (owner.enemy.body.getLinearVelocity().y != 0) {
            if (owner.enemy.ax()) {
                owner.enemy.ay();
                owner.enemy.k(4);
            }
        }
        // back on the ground
        else if (!owner.enemy.ax() && !owner.enemy.charging) {

            // Only direction 1 flips the sprite; for -1, the facing is left as it was.
            if (owner.enemy.direction == 1) {
                owner.enemy.i(true);
            }

            if (!owner.enemy.player.finished) {
                if (GameManager.getInstance().effectLanding != null) {
                    GameManager.getInstance().effectLanding.play();
                }

                if (GameManager.getInstance().effectSecondary != null) {
                    GameManager.getInstance().effectSecondary.play();
                }
            }

            // Runs even after the player is finished; only the two effects are skipped then.
            owner.enemy.a(owner.enemy.frameDurations);
        }
    }
}
