/*
 * Platform tied to a LevelScene that watches, on every update, for the scene's player standing on
 * top of it and calls startFall with the scene when that is true. Its state fields are set in the
 * constructor, and only hit is changed again in onUpdate.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Platform that starts to fall once the player lands on top of it.
 */
class StandBlock extends com.quanenex.adventure.game.arcade.obstacle.Platform {
	final LevelScene scene;
    private boolean squashed;
    private boolean alive;
    private boolean dead;
    private float startY;
    private boolean hit;

    StandBlock(LevelScene levelScene, float x, float y,
            org.andengine.opengl.c.c.c_2 textureRegion,
            org.andengine.opengl.d.e vertexBufferManager,
            org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);
        squashed = false;
        alive = true;
        dead = false;
        // Records I() as it is when the platform is built.
        startY = I();
        hit = false;
        scene = levelScene;
    }

    @Override
    public void onUpdate() {
        // Checked on every frame while the player overlaps this platform and is alive.
        if (scene.player.a(this) && !scene.player.finished) {
            // Only counts from the top: the player's I() must exceed I() + L(), and the H() gap
            // must be under half the player's J() plus 2. For example, J() 40 allows a gap under
            // 22.
            if (scene.player.I() > I() + L() &&
                    Math.abs(scene.player.H() - H()) < scene.player.J() / 2 + 2) {
                // Runs on every update while the condition holds, not only the first time. The hit
                // flag set next is not checked before the call.
                startFall(scene);
                hit = true;
            }
        }
    }
}
