/*
 * Extends the base connector's a_ with the player's movement rules. It first calls onFellOff when
 * I() drops to -L()/2 while the level is still running. A falling, active, dynamic body loses its
 * damping and, unless armed, gains 1.5 more downward speed on each call; otherwise damping is set
 * to 3 unless actionLocked is true. While inputPending and life are set, it picks the horizontal
 * speed from facingRight, armed, jumpCount and boosted, and when moving right it scrolls the
 * camera and the line body.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

class PlayerPhysicsConnector extends org.andengine.d.a.a.b_2 {
    final Player player;
    final org.andengine.b.a.a_2 camera;

    PlayerPhysicsConnector(Player pPlayer, org.andengine.c.c_2 pShape, Body pBody, boolean pUsePosition, boolean pUseRotation, org.andengine.b.a.a_2 pCamera) {
        super(pShape, pBody, pUsePosition, pUseRotation);
        player = pPlayer;
        camera = pCamera;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        camera.a_(.1f);

        if (!player.levelEnded && !player.finished) {
            // Example: L() = 64 triggers once I() is -32 or less.
            if (player.I() <= 0 - (player.L() / 2)) player.onFellOff();
        }
        // Falling bodies drop faster and without damping
        if (player.body.getLinearVelocity().y < 0 && player.body.isActive() && player.body.getType() == BodyType.DynamicBody) {
            player.body.setLinearDamping(0f);
            if (!player.armed) {
                // This is added on every call, so the fall keeps speeding up beyond what the
                // physics step alone gives.
                player.body.setLinearVelocity(player.body.getLinearVelocity().x, player.body.getLinearVelocity().y - 1.5f);
            }
        } else {
            if (!player.actionLocked) player.body.setLinearDamping(3f);
        }

        if (player.inputPending && player.life > 0) {
            int boost = 0;

            if (player.boosted) boost = 4;

            if (player.body.isActive() && player.body.getType() == BodyType.DynamicBody) {
                // Example: armed with jumpCount 1 and boosted gives 4 + 5 = 9, and unarmed at
                // runSpeed 18 gives 18; facing left negates the value.
                if (!player.facingRight) {
                    if (player.armed) {
                        if (player.jumpCount > 0) {
                            player.body.setLinearVelocity(new Vector2(-(boost + player.slowSpeed), player.body.getLinearVelocity().y));
                        } else {
                            player.body.setLinearVelocity(new Vector2(-(boost + player.mediumSpeed), player.body.getLinearVelocity().y));
                        }

                    } else player.body.setLinearVelocity(new Vector2(-(boost + player.runSpeed), player.body.getLinearVelocity().y));
                    player.i(true);
                } else {
                    if (player.armed) {
                        if (player.jumpCount > 0) {
                            player.body.setLinearVelocity(new Vector2(+(boost + player.slowSpeed), player.body.getLinearVelocity().y));
                        } else {
                            player.body.setLinearVelocity(new Vector2(+(boost + player.mediumSpeed), player.body.getLinearVelocity().y));
                        }

                    } else player.body.setLinearVelocity(new Vector2(+(boost + player.runSpeed), player.body.getLinearVelocity().y));


                    // Scroll the camera forward so the player stays 600 px from its left edge
                    if (player.H() > 600 && camera.b() < player.H() - 600 && player.H() < camera.c() - 600) {
                        camera.a(player.H() - 600, 0, camera.c(), camera.d());
                        player.lineBody.setTransform(new Vector2(camera.b() / 32, player.lineBody.getWorldCenter().y), 0);
                    }
                    player.i(false);
                }
            }
        }
    }
}
