/*
 * Each update, while the type 6 enemy is not dead, places its body at H() and I() divided by 32,
 * with angle 0.
 */
package com.quanenex.adventure.game.arcade.enemy;

class PositionSyncHandler implements org.andengine.b.b.c_2 {
    final AttackPatternListener owner;

    PositionSyncHandler(AttackPatternListener behaviorListener) {
        owner = behaviorListener;
    }

    @Override
    public void p_() {

    }

    @Override
    public void a_(float pSecondsElapsed) {

        // moves the physics body along with the sprite
        if (!owner.enemy.isDead()) {
            // The 32 divisor matches the one createFixture uses for the body's size.
            owner.enemy.body.setTransform(
                    owner.enemy.H() / 32.0f,
                    owner.enemy.I() / 32.0f,
                    0
            );
        }
    }
}
