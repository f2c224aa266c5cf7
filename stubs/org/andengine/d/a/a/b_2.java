// Stand-in for the engine's physics connector (Box2D extension PhysicsConnector): moves its entity to its body, 32 px a metre.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

public class b_2 implements org.andengine.b.b.c_2 {
    private final c_2 entity;
    private final Body body;
    private final boolean updatePosition;
    private final boolean updateRotation;

    public b_2(c_2 pEntity, Body pBody) {
        this(pEntity, pBody, true, true);
    }

    public b_2(c_2 pEntity, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        entity = pEntity;
        body = pBody;
        updatePosition = pUpdatePosition;
        updateRotation = pUpdateRotation;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        if (updatePosition) {
            Vector2 position = body.getPosition();
            entity.b(position.x * 32, position.y * 32);
        }
        if (updateRotation) entity.e(-body.getAngle() * MathUtils.radiansToDegrees);
    }

    @Override
    public void p_() {
    }
}
