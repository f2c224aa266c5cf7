/*
 * Base for entities that call the subclass's spawn() on every update, whether or not the level is
 * running. Once levelScene.running is true and H() minus ground.n() drops below 1200, it calls
 * a(100L) a single time. It then registers a b_2 that gets a random value and a
 * SpawnTimerListener, and that listener adds the spawner's movement modifiers.
 */
package com.quanenex.adventure.game.arcade.enemy;

import android.util.Log;

import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.Random;

public abstract class DelayedSpawner extends org.andengine.c.e.a_2
{
    private boolean ready = false;
    private boolean paused = false;
    private org.andengine.b.a.a_2 ground;
    Random random;
    /**
     * Set when the trigger fires and never cleared, so a(100L) and the b_2 are registered at most
     * once per spawner.
     */
    private boolean triggered;

    public DelayedSpawner(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.b.a.a_2 ground)
    {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.e(true);
        this.i(1.1f);
        this.ground = ground;
        d(pY-150f);
        triggered = false;
        random = new Random();
    }


    @Override
    protected void a(final float pSecondsElapsed)
    {
        super.a(pSecondsElapsed);
        if(GameManager.getInstance().levelScene.running)
        {
            if(!triggered && H() - ground.n() < 1200f)
            {
                a(100L);
                triggered = true;
                // nextFloat gives f in [0, 1), and f goes unchanged into the b_2 below; e.g. 0.4
                // is passed as 0.4.
                float f = GameManager.getInstance().random.nextFloat();
                Log.e("f", "f "+f+"   "+(1+f*2));
                a(new org.andengine.b.b.b.b_2(f, new SpawnTimerListener(this)));
            }
        }
        spawn();
    }

    public abstract void spawn();

}
