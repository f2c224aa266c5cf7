// Stand-in for the engine's fixed-step physics world (Box2D extension FixedStepPhysicsWorld).
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;

public class a_2 extends e {
    private static final int MAX_STEPS_PER_UPDATE = 3;
    private final float stepLength;
    private float accumulated;

    public a_2(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
        super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
        stepLength = 1f / pStepsPerSecond;
    }

    @Override
    void step(float pSecondsElapsed) {
        // Time beyond a few steps is dropped, so a long pause does not make the world race to catch up.
        accumulated = Math.min(accumulated + pSecondsElapsed, MAX_STEPS_PER_UPDATE * stepLength);
        while (accumulated >= stepLength) {
            accumulated -= stepLength;
            super.step(stepLength);
        }
    }

    @Override
    public void p_() {
        accumulated = 0;
    }
}
