// Stand-in for the engine's physics factory (Box2D extension PhysicsFactory): bodies given in pixels, 32 px a metre, centres.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.c.c_2;

public class d {
    static {
        Box2D.init();
    }

    /** createFixtureDef */
    public static FixtureDef a(float pDensity, float pElasticity, float pFriction) {
        FixtureDef def = new FixtureDef();
        def.density = pDensity;
        def.restitution = pElasticity;
        def.friction = pFriction;
        return def;
    }

    /** createFixtureDef with sensor flag and collision filter */
    public static FixtureDef a(float pDensity, float pElasticity, float pFriction, boolean pSensor, short pCategoryBits, short pMaskBits, short pGroupIndex) {
        FixtureDef def = a(pDensity, pElasticity, pFriction);
        def.isSensor = pSensor;
        def.filter.categoryBits = pCategoryBits;
        def.filter.maskBits = pMaskBits;
        def.filter.groupIndex = pGroupIndex;
        return def;
    }

    /** createBoxBody from a centre and a size */
    public static Body a(e pWorld, float pCenterX, float pCenterY, float pWidth, float pHeight, BodyType pType, FixtureDef pFixtureDef) {
        PolygonShape box = new PolygonShape();
        box.setAsBox(pWidth / 2 / 32, pHeight / 2 / 32);
        return body(pWorld, pCenterX, pCenterY, pType, box, pFixtureDef);
    }

    /** createCircleBody */
    public static Body a(e pWorld, float pCenterX, float pCenterY, float pRadius, BodyType pType, FixtureDef pFixtureDef) {
        CircleShape circle = new CircleShape();
        circle.setRadius(pRadius / 32);
        return body(pWorld, pCenterX, pCenterY, pType, circle, pFixtureDef);
    }

    /** createLineBody: a static edge between two points */
    public static Body a(e pWorld, float pX1, float pY1, float pX2, float pY2, FixtureDef pFixtureDef) {
        EdgeShape line = new EdgeShape();
        line.set(pX1 / 32, pY1 / 32, pX2 / 32, pY2 / 32);
        return body(pWorld, 0, 0, BodyType.StaticBody, line, pFixtureDef);
    }

    /** createBoxBody over an entity */
    public static Body a(e pWorld, c_2 pEntity, BodyType pType, FixtureDef pFixtureDef) {
        // The entity's rotation is not applied in this stub, whereas AndEngine's PhysicsFactory
        // also turns the new body by the entity's rotation.
        return a(pWorld, pEntity.H(), pEntity.I(), pEntity.J(), pEntity.L(), pType, pFixtureDef);
    }

    /** createCircleBody over an entity, radius half its width */
    public static Body b(e pWorld, c_2 pEntity, BodyType pType, FixtureDef pFixtureDef) {
        return a(pWorld, pEntity.H(), pEntity.I(), pEntity.J() / 2, pType, pFixtureDef);
    }

    /** createPolygonBody at an entity's centre; the vertices are in metres around it */
    public static Body a(e pWorld, c_2 pEntity, Vector2[] pVertices, BodyType pType, FixtureDef pFixtureDef) {
        PolygonShape polygon = new PolygonShape();
        polygon.set(pVertices);
        return body(pWorld, pEntity.H(), pEntity.I(), pType, polygon, pFixtureDef);
    }

    private static Body body(e pWorld, float pX, float pY, BodyType pType, Shape pShape, FixtureDef pFixtureDef) {
        BodyDef def = new BodyDef();
        def.type = pType;
        def.position.set(pX / 32, pY / 32);
        Body body = pWorld.world.createBody(def);
        pFixtureDef.shape = pShape;
        body.createFixture(pFixtureDef);
        pShape.dispose();
        return body;
    }
}
