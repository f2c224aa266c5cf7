// Stand-in for the engine's physics world (Box2D extension PhysicsWorld): a Box2D world stepped as an update handler, then its connectors.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Iterator;

public class e implements org.andengine.b.b.c_2 {
    static {
        Box2D.init();
    }

    final World world;
    private final int velocityIterations;
    private final int positionIterations;
    private final ArrayList<b_2> connectors = new ArrayList<b_2>();
    private ContactListener listener;
    private final ArrayList<Replay> pending = new ArrayList<Replay>();

    public e(Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
        world = new World(pGravity, pAllowSleep);
        velocityIterations = pVelocityIterations;
        positionIterations = pPositionIterations;
    }

    /** setContactListener. Begin and end contacts reported inside a step reach the listener right after it, when bodies may change. */
    public void a(ContactListener pListener) {
        listener = pListener;
        // Unlike AndEngine's PhysicsWorld, which hands the listener straight to Box2D so that
        // begin and end contacts arrive inside the step while the world is locked, this stub
        // queues those two and replays them after the step. preSolve and postSolve still arrive
        // inside it.
        world.setContactListener(new ContactListener() {
            public void beginContact(Contact pContact) {
                if (world.isLocked()) pending.add(new Replay(world, pContact, true));
                else listener.beginContact(pContact);
            }

            public void endContact(Contact pContact) {
                if (world.isLocked()) pending.add(new Replay(world, pContact, false));
                else listener.endContact(pContact);
            }

            public void preSolve(Contact pContact, Manifold pOldManifold) {
                listener.preSolve(pContact, pOldManifold);
            }

            public void postSolve(Contact pContact, ContactImpulse pImpulse) {
                listener.postSolve(pContact, pImpulse);
            }
        });
    }

    /** registerPhysicsConnector */
    public void a(b_2 pConnector) {
        connectors.add(pConnector);
    }

    /** unregisterPhysicsConnector */
    public void b(b_2 pConnector) {
        connectors.remove(pConnector);
    }

    /** getBodies, over a copy */
    public Iterator<Body> e() {
        Array<Body> bodies = new Array<Body>();
        world.getBodies(bodies);
        return bodies.iterator();
    }

    /** destroyBody */
    public void a(Body pBody) {
        world.destroyBody(pBody);
    }

    /** clearForces */
    public void c() {
        world.clearForces();
    }

    /** clearPhysicsConnectors */
    public void b() {
        connectors.clear();
    }

    /** dispose */
    public void d() {
        world.dispose();
    }

    @Override
    public void a_(float pSecondsElapsed) {
        step(pSecondsElapsed);
        for (b_2 connector : connectors.toArray(new b_2[0])) connector.a_(pSecondsElapsed);
    }

    @Override
    public void p_() {
    }

    void step(float pSeconds) {
        world.step(pSeconds, velocityIterations, positionIterations);
        for (Replay contact : pending) {
            // A fixture the game destroyed while an earlier contact was handled is skipped.
            if (!contact.fixtureA.getBody().getFixtureList().contains(contact.fixtureA, true) || !contact.fixtureB.getBody().getFixtureList().contains(contact.fixtureB, true)) continue;
            if (contact.begin) listener.beginContact(contact);
            else listener.endContact(contact);
        }
        pending.clear();
    }

    /** A contact reported during a step, kept with its fixtures to be handed on after it. */
    private static class Replay extends Contact {
        final Fixture fixtureA;
        final Fixture fixtureB;
        final boolean begin;

        Replay(World pWorld, Contact pContact, boolean pBegin) {
            super(pWorld, 0);
            fixtureA = pContact.getFixtureA();
            fixtureB = pContact.getFixtureB();
            begin = pBegin;
        }

        @Override
        public Fixture getFixtureA() {
            return fixtureA;
        }

        @Override
        public Fixture getFixtureB() {
            return fixtureB;
        }
    }
}
