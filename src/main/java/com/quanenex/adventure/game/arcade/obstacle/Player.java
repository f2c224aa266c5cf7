/*
 * Runs the arcade player as a sprite backed by a Box2D dynamic body that has fixed rotation, a
 * replaceable polygon fixture tagged "playerBody" and a foot fixture tagged "foot", plus a
 * separate "line" body whose x follows camera.b() / 32. PlayerPhysicsConnector reads fields
 * changed here, such as inputPending, facingRight, armed, runSpeed and jumpCount, to drive
 * horizontal speed and fall acceleration. A jump follows a fixed order: resetJumpCount enables it,
 * tryJump launches once while jumpTimer is 0, applyJumpBoost keeps the rise going, and releaseJump
 * ends it. Form changes call playAction, which sets actionLocked and frozen and registers a 1f
 * handler whose callback clears frozen. Star power swaps the level's background music and puts the
 * stored track back when it stops.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Player body and sprite stay tied through a PlayerPhysicsConnector. form 0 uses the small
 * fixture; any form above 0 uses the tall one. levelEnded makes the ending paths
 * (enterBonusArea, exitBonusArea, enterClouds, exitClouds) one-shot.
 */
abstract public class Player extends org.andengine.c.e.a_2 {

    /**
     * Dynamic body built in initPhysics; the ending paths and freezeMotion switch it to kinematic,
     * and unfreezeMotion switches it back.
     */
    Body body;
    org.andengine.d.a.a.b_2 physicsConnector;

    private org.andengine.d.a.a.e physicsWorld;
    /**
     * Separate body tagged "line"; updateLinePosition and the connector's camera scroll set its x
     * to camera.b() / 32 and keep its y.
     */
    Body lineBody;
    /**
     * The body's current main fixture: createBody sets it, and rebuildFixture destroys it and
     * stores the replacement, so an older reference would point at a destroyed fixture.
     */
    Fixture bodyFixture;
    /**
     * Filter bits reapplied by rebuildFixture, whose FixtureDef is built there rather than taken
     * from the constructor's bodyFixtureDef.
     */
    private short maskBits;
    private short categoryBits;
    public org.andengine.c.b.b_2 hitbox;
    org.andengine.b.a.a_2 camera;
    org.andengine.a.b.a_2 savedMusic;
    public boolean enabled = false;
    /**
     * Set by setFacingRight and cleared by stopHorizontal; while it is true and life is above 0,
     * the connector sets the horizontal velocity on every call.
     */
    boolean inputPending = false;
    public boolean facingRight = true;
    /**
     * Adds 4 to every horizontal speed the connector applies.
     */
    boolean boosted = false;
    /**
     * When true, releaseJump copies fastFallSpeed into jumpSpeed before it uses it.
     */
    private boolean fastFall = false;
    /**
     * Set by playAction. While true, updateAnim skips its array branch, applyJumpBoost does
     * nothing and the connector does not reset damping to 3; PlayerAnimListener and action 1's
     * armed shortcut clear it.
     */
    public boolean actionLocked = false;
    /**
     * resetJumpCount sets it to 1 and clearJumpCount to 0. tryJump launches only while it is above
     * 0, and an armed player moves at slowSpeed rather than mediumSpeed while it is above 0.
     */
    public int jumpCount = 0;
    /**
     * At 0, tryJump may launch; a launch and each releaseJump add 1, and in this class only
     * resetJumpCount sets it back to 0.
     */
    private long jumpTimer = 0;
    /**
     * Set to 2 at the end of the constructor and to 0 by kill. stopHorizontal, tryJump,
     * releaseJump, updateAnim's array branch and the connector's horizontal drive all need it
     * above 0.
     */
    int life = 0;
    /**
     * Read through isFrozen; set by playAction, flashHit, startStarPower and the ending paths, and
     * cleared here by PlayerUnfreezeCallback and stopStarPower.
     */
    boolean frozen = false;
    boolean starPower = false;
    public boolean ascending = false;
    public boolean grounded = false;
    public boolean finished = false;
    /**
     * Horizontal speeds used by the connector: slowSpeed when armed with jumpCount above 0,
     * mediumSpeed when armed otherwise, runSpeed when unarmed. runSpeed is 11 by default, 18 after
     * raiseSpeed and 0 while PlayerAnimListener holds it.
     */
    int slowSpeed = 5;
    int mediumSpeed = 8;
    int runSpeed = 11;
    public int form = 0;
    public boolean marked = false;
    /**
     * Form 0 passes lowScale and midScale to g and h, and forms above 0 pass highScale to i;
     * playAction's actions 0 and 1 pass the same values to their steps.
     */
    private float lowScale = .75f;
    private float midScale = .55f;
    private float highScale = .9f;
    /**
     * When true, tryJump throws a projectile instead of jumping, the connector picks slowSpeed or
     * mediumSpeed, and updateAnim uses the fast arrays or the fixed ranges.
     */
    public boolean armed = false;
    boolean exiting = false;
    public boolean levelEnded = false;
    /**
     * Makes updateAnim's armed branch call a() with its range even while ax() is true; it is
     * cleared once used and set by action 1's armed shortcut.
     */
    private boolean animPending = false;
    float scale = 1f;
    /**
     * The track that was the level's background music when startStarPower ran; stopStarPower puts
     * it back.
     */
    org.andengine.a.b.a_2 musicBeforeStarPower;
    /**
     * Each array below starts with 0 and then holds eight copies of its delay; the Air versions
     * have twelve leading zeros, for twenty entries. The arrays copy the delay when the object is
     * built, so changing a delay field later does not change them.
     */
    long walkFrameDelay = 60;
    long[] idleAnim = {0, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay};
    long[] idleAirAnim = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay, walkFrameDelay};
    long runFrameDelay = 30;
    long[] runAnim = {0, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay};
    long[] runAirAnim = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay, runFrameDelay};
    long fastFrameDelay = 100;
    long[] fastAnim = {0, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay};
    long[] fastAirAnim = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay, fastFrameDelay};
    /**
     * Set by sinkInto; while it is true, updateAnim uses the idle arrays even when runSpeed is
     * raised.
     */
    boolean knockedBack = false;
    /**
     * Vertical velocities in physics units: jumpSpeed for launch and boost, dropSpeed after a
     * throw or a bounce, and fastFallSpeed, which releaseJump copies into jumpSpeed when fastFall
     * is set.
     */
    int jumpSpeed = 20;
    int dropSpeed = 17;
    int fastFallSpeed = 40;
    /**
     * I() at launch; applyJumpBoost measures the rise from this value.
     */
    float jumpStartY = 0;

    /**
     * True from a launch in tryJump until releaseJump runs, or until tryJump is called with
     * jumpCount below 1 and jumpTimer above 0.
     */
    boolean jumpActive = false;
    public boolean suspended = false;
    public boolean jumpQueued = false;

    /**
     * freezeMotion stores a copy of the velocity here and unfreezeMotion restores only its y;
     * velocityFrozen records which of the two ran last.
     */
    private Vector2 savedVelocity = new Vector2();
    boolean velocityFrozen = false;


    /**
     * startingForm chooses the scaling and, because initPhysics reads form, whether the body gets
     * the tall fixture; form must therefore be assigned before initPhysics runs.
     */
    public Player(float pX, float pY, org.andengine.opengl.d.e vbo, org.andengine.b.a.a_2 camera, org.andengine.d.a.a.e physicsWorld, FixtureDef bodyFixtureDef, FixtureDef lineFixtureDef, FixtureDef footFixtureDef, short maskBits, short categoryBits, int startingForm) {
        super(pX, pY, GameManager.getInstance().playerRegion, vbo);
        this.physicsWorld = physicsWorld;
        this.maskBits = maskBits;
        this.categoryBits = categoryBits;
        this.form = startingForm;
        j(0f);
        final int form = startingForm;
        if (form > 0) {
            i(highScale);
        } else {
            g(lowScale);
            h(midScale);
        }
        this.hitbox = new org.andengine.c.b.b_2(J() / 2, L() / 2 - 10, J() * .5f, L() * .7f, vbo);
        hitbox.k(0f);
        c(this.hitbox);
        this.initPhysics(camera, physicsWorld, bodyFixtureDef, lineFixtureDef, footFixtureDef);
        camera.a(this);
        life = 2;
    }

    public void setLife(int pLife) {
        life = pLife;
    }

    /**
     * The connector calls this when I() is at or below -L()/2, and calls it again on every update
     * until levelEnded or finished is set.
     */
    public abstract void onFellOff();

    private void initPhysics(final org.andengine.b.a.a_2 pCamera, final org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixtureDef, FixtureDef lineFixtureDef, FixtureDef footSensorDef) {
        this.camera = pCamera;
        // A form of 0 or below forces the short fixture.
        this.body = this.createBody(pPhysicsWorld, fixtureDef, form <= 0);
        this.body.setUserData("player");
        this.body.setFixedRotation(true);
        // At this point the body holds only the polygon fixture, so index 0 is that fixture; the
        // foot fixture is added afterwards.
        this.body.getFixtureList().get(0).setUserData("playerBody");
        this.body.setBullet(true);
        PolygonShape footSensorShape = new PolygonShape();
        // setAsBox takes half extents, so this is a 1.212 by 0.625 box centered 1.36 units below
        // the body origin.
        footSensorShape.setAsBox(0.606f, 0.3125f, new Vector2(0, -1.36f), 0);

        footSensorDef.shape = footSensorShape;
        Fixture footSensorFixture = this.body.createFixture(footSensorDef);
        footSensorFixture.setUserData("foot");
        // createFixture copies the shape into the body, so the native shape can be freed right
        // away.
        footSensorShape.dispose();
        this.lineBody = org.andengine.d.a.a.d.a(pPhysicsWorld, 0, 0, 0.0f, 2000, lineFixtureDef);
        this.lineBody.setUserData("line");
        this.physicsConnector = new PlayerPhysicsConnector(this, this, this.body, true, false, pCamera);
        pPhysicsWorld.a(this.physicsConnector);
    }

    /**
     * Dividing by 32 turns the scene value into physics units, the same ratio every setTransform
     * in this class uses.
     */
    public void updateLinePosition() {
        this.lineBody.setTransform(new Vector2(camera.b() / 32f, this.lineBody.getWorldCenter().y), 0f);
    }

    private Body createBody(final org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixtureDef, boolean forcedSmall) {
        // The body's top edge is raised above its center unless the small form is forced
        float bodyIncrease = forcedSmall ? 0 : .56f;
        final float bodyWidth = J() * .6f / 32;
        final float bodyHeight = L() * .45f / 32;
        // Example: J() = L() = 64 gives bodyWidth 1.2 and bodyHeight 0.9, so the box spans x from
        // -0.408 to 0.408 and y from -0.882 up to 0 when forced small, or up to 0.504 otherwise.
        final float bodyY = 0 + bodyHeight * bodyIncrease;
        final float xScale = 1.7f;
        final float yScale = 4.9f;
        final float scaledHeight = -bodyHeight * yScale / 5;
        final float scaledWidth = -bodyWidth * xScale / 5;
        final float scaledWidthPos = bodyWidth * xScale / 5;
        // The vertices run counterclockwise (up the right side, across the top, down the left),
        // the winding Box2D polygons need; rebuildFixture repeats this arithmetic.
        Vector2[] verticies = new Vector2[]{new Vector2(scaledWidthPos, scaledHeight), new Vector2(scaledWidthPos, bodyY), new Vector2(scaledWidth, bodyY), new Vector2(scaledWidth, scaledHeight)};


        Body body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, verticies, BodyType.DynamicBody, fixtureDef);
        bodyFixture = body.getFixtureList().get(0);
        return body;
    }

    /**
     * A runSpeed of 0, held by PlayerAnimListener, is left unchanged; updateAnim runs only when
     * ax() is true.
     */
    public void raiseSpeed() {
        if (runSpeed != 0) runSpeed = 18;
        if (ax()) updateAnim();
    }

    /**
     * 11 gives 1; any other value, including 18 and the 0 held during action 2, gives 2.
     */
    public int getSpeedLevel() {
        return runSpeed == 11 ? 1 : 2;
    }

    public void resetSpeed() {
        if (runSpeed != 0) runSpeed = 11;
        if (ax()) updateAnim();
    }

    /**
     * Form 1 rebuilds the tall fixture, which plays action 0; form 2 plays action 2 and keeps the
     * current fixture. playAction runs before form is updated, so going from form 1 to 2 passes a
     * count of 5, and a repeat call at form 2 passes 4. Any other value only plays the sound.
     */
    public void changeForm(int pForm) {
        if (GameManager.getInstance().powerUpSound != null) GameManager.getInstance().powerUpSound.d();
        if (pForm == 1) {
            rebuildFixture(false);
            form = 1;
        } else if (pForm == 2) {
            playAction(2);

            form = 2;
        }
    }

    /**
     * Only 1 is handled, and it drops any form straight to 0 with the short fixture, which plays
     * action 1.
     */
    public void revertForm(int pForm) {
        if (pForm == 1) {
            if (GameManager.getInstance().powerDownSound != null) GameManager.getInstance().powerDownSound.d();
            form = 0;

            rebuildFixture(true);
        }
    }

    public void enterBonusArea(float respawnX, float respawnY, LevelScene level, float scale) {
        if (levelEnded) return;
        // stopStarPower restores the saved music before the level-end sound plays.
        stopStarPower();
        if (GameManager.getInstance().levelEndSound != null) GameManager.getInstance().levelEndSound.d();
        // The connector's fall acceleration and horizontal drive act only on dynamic bodies, so a
        // kinematic body escapes both.
        body.setType(BodyType.KinematicBody);
        // stopStarPower clears frozen, so setFrozen(true) has to come after it.
        setFrozen(true);
        levelEnded = true;
        exiting = true;
        a(new org.andengine.c.a.m(1.5f, I(), I() - 150, new ArrivalListener(this, level, respawnY, scale, respawnX)));
    }

    public void exitBonusArea(float offsetX, float respawnX, float respawnY, LevelScene level) {
        if (levelEnded) return;
        if (GameManager.getInstance().levelEndSound != null) GameManager.getInstance().levelEndSound.d();
        body.setType(BodyType.KinematicBody);
        // This zeroes the x speed only while life is above 0.
        stopHorizontal();
        showFootHit();
        levelEnded = true;
        setFrozen(true);
        Log.e("aa", "exiting");
        level.sendPlayerBehindMap();
        a(new org.andengine.c.a.m(1.5f, I(), I() - 150, new SpawnListener(this, offsetX, respawnX, respawnY, level)));
    }

    /**
     * Unlike the other ending paths, this leaves the body type unchanged; setTransform moves the
     * body to H() and I() in physics units before the intro is shown, and PositionResetListener
     * waits on a .3f handler.
     */
    public void exitClouds(float x, float y, float scale) {
        if (levelEnded) return;

        levelEnded = true;
        body.setTransform(H() / 32, I() / 32, 0);
        GameManager.getInstance().levelScene.showIntro();
        this.a(new org.andengine.b.b.b.b_2(.3f, new PositionResetListener(this, x, y, scale)));
    }

    public void unregisterConnector() {
        physicsWorld.b(physicsConnector);
    }

    /**
     * There is no levelEnded guard here. An inactive body is left out of the simulation, and the
     * connector's fall and drive checks both require an active body. Example: I() = 500 and endY =
     * 200 give a duration of 1.
     */
    public void sinkInto(float endY, LevelScene level) {

        stopStarPower();
        camera.a((org.andengine.b.a.a.a_2) null);
        knockedBack = true;
        stopHorizontal();

        body.setActive(false);
        // Sink at a constant 300 px per second
        float duration = (I() - endY) / 300;
        Log.e("aa", endY + " " + I());
        this.a(new org.andengine.c.a.m(duration, I(), endY, new ReturnListener(this, level)));
    }

    public void enterClouds(org.andengine.c.e.h target, float jumpHeight, float x, float y, float scale, float offsetY) {
        if (levelEnded) return;
        this.stopStarPower();
        // As in enterBonusArea, this follows stopStarPower so that frozen stays set.
        setFrozen(true);
        if (GameManager.getInstance().landSound != null) GameManager.getInstance().landSound.d();
        exiting = true;
        levelEnded = true;
        body.setType(BodyType.KinematicBody);
        stopHorizontal();
        float finalX;
        float finalY;
        // Example at form 0 with target.H() = 1000, target.I() = 400 and L() = 64: finalX is 971
        // and finalY is 400 - 32 + 37 = 405, so the body moves to 30.34, 12.66.
        if (form < 1) {
            finalX = target.H() - 29;
            finalY = target.I() - L() / 2 + 37;

        } else {
            finalX = target.H() - 31;
            finalY = target.I() - L() / 2 + 16;
        }
        body.setTransform(finalX / 32, finalY / 32, 0);
        d(finalY);
        c(finalX);
        i(false);

        // Example: target.I() = 400 and I() = 350 give 850. jumpHeight fills the same modifier
        // slot that holds 1.5f in enterBonusArea.
        finalY = 900 - (target.I() - I());
        this.a(new org.andengine.c.a.m(jumpHeight, I(), finalY, new DropListener(this, x, y, scale, offsetY)));
    }

    /**
     * The old fixture is destroyed first, which briefly leaves the body with only its foot
     * fixture. pSmall true plays action 1 and false plays action 0. The new FixtureDef sets only
     * the shape, filter, sensor flag, friction 1 and restitution 0; its other fields keep the
     * libGDX defaults.
     */
    public void rebuildFixture(boolean pSmall) {
        body.destroyFixture(bodyFixture);
        float bodyIncrease = pSmall ? 0 : .56f;
        if (pSmall) playAction(1);
        else playAction(0);
        // This is the same box math as createBody, so each rebuilt fixture matches the one made at
        // construction for that size.
        final float bodyWidth = J() * .6f / 32;
        final float bodyHeight = L() * .45f / 32;
        final float bodyY = 0 + (bodyHeight * bodyIncrease);
        final float xScale = 1.7f;
        final float yScale = 4.9f;
        final float scaledHeight = -bodyHeight * yScale / 5;
        final float scaledWidth = -bodyWidth * xScale / 5;
        final float scaledWidthPos = bodyWidth * xScale / 5;
        Vector2[] verticies = new Vector2[]{new Vector2(scaledWidthPos, scaledHeight), new Vector2(scaledWidthPos, bodyY), new Vector2(scaledWidth, bodyY), new Vector2(scaledWidth, scaledHeight)};

        PolygonShape shape = new PolygonShape();
        shape.set(verticies);
        FixtureDef fdef = new FixtureDef();
        fdef.shape = shape;
        fdef.filter.categoryBits = categoryBits;
        fdef.filter.maskBits = maskBits;
        fdef.isSensor = false;
        fdef.friction = 1f;
        fdef.restitution = 0f;
        bodyFixture = body.createFixture(fdef);
        bodyFixture.setUserData("playerBody");
        shape.dispose();
    }

    /**
     * libGDX reuses the vector that getLinearVelocity returns, so it is copied. A kinematic body
     * keeps its velocity and ignores gravity, so zeroing the velocity holds it still.
     */
    final void freezeMotion() {
        velocityFrozen = true;
        savedVelocity = new Vector2(body.getLinearVelocity());
        body.setType(BodyType.KinematicBody);
        body.setLinearVelocity(0, 0);
    }

    /**
     * x comes back as 0; the connector sets it again on its next call if inputPending is true.
     */
    final void unfreezeMotion() {
        body.setLinearVelocity(0, savedVelocity.y);
        body.setType(BodyType.DynamicBody);
        velocityFrozen = false;
    }

    /**
     * Every action sets actionLocked and frozen and ends by registering a 1f handler whose
     * PlayerUnfreezeCallback clears frozen only.
     */
    public void playAction(int action) {
        actionLocked = true;
        setFrozen(true);
        if (action == 0) {
            org.andengine.c.a.u shrinkGrow;
            // Action 0 chains two 0.06f steps, the second reversing the scale values of the first,
            // and passes count 3 and PlayerStateListener to the wrapper.
            shrinkGrow = new org.andengine.c.a.u(new org.andengine.c.a.t(0.06f, highScale, lowScale, highScale, midScale), new org.andengine.c.a.t(0.06f, lowScale, highScale, midScale, highScale));

            org.andengine.c.a.j modifier = new org.andengine.c.a.j(shrinkGrow, 3, new PlayerStateListener(this));
            this.a(modifier);

        } else if (action == 1) {
            // An armed player with jumpCount at 0 or below skips the modifier: the small scales
            // are set at once, animPending restarts the armed range, and the lock is released
            // immediately.
            if (armed && jumpCount <= 0) {
                g(lowScale);
                h(midScale);
                animPending = true;
                updateAnim();
                actionLocked = false;
            } else {

                // Otherwise the two steps of action 0 run in reverse order, with
                // CyclingStateListener.
                org.andengine.c.a.u shrinkGrow = new org.andengine.c.a.u(new org.andengine.c.a.t(0.06f, lowScale, highScale, midScale, highScale), new org.andengine.c.a.t(0.06f, highScale, lowScale, highScale, midScale));

                org.andengine.c.a.j modifier = new org.andengine.c.a.j(shrinkGrow, 3, new CyclingStateListener(this));
                this.a(modifier);
            }

        } else if (action == 2) {
            int frames;
            if (form == 2) frames = 4;
            else frames = 5;
            // A .1f step with NextCycleListener is wrapped with that count, and PlayerAnimListener
            // handles both ends.
            org.andengine.c.a.j modifier = new org.andengine.c.a.j(new org.andengine.c.a.c_2(.1f, new NextCycleListener(this)), frames, new PlayerAnimListener(this));
            this.a(modifier);
        }
        org.andengine.b.b.b.b_2 handler = new org.andengine.b.b.b.b_2(1f, new PlayerUnfreezeCallback(this));
        this.a(handler);
    }

    /**
     * This also sets inputPending, so the connector starts driving in that direction on its next
     * call.
     */
    public void setFacingRight(boolean facingRight) {
        this.facingRight = facingRight;
        inputPending = true;
    }

    public boolean getInputPending() {
        return inputPending;
    }

    /**
     * Nothing happens at life 0; j gets 11 for form 2 or 0 otherwise only when grounded, and the y
     * velocity is kept.
     */
    public void stopHorizontal() {
        if (life > 0) {
            inputPending = false;
            if (grounded) {
                if (form == 2) {
                    j(11);
                } else {
                    j(0);
                }
            }
            body.setLinearVelocity(new Vector2(0, body.getLinearVelocity().y));
        }
    }

    public void startAttack() {
        // An armed player attacks only when jumpCount is exactly 1. aG() is saved before k sets 21
        // or 10, and PlayerLandingCallback uses it after .16f.
        if (armed && jumpCount != 1) return;
        int savedCycle = aG();
        ay();
        if (form == 2) {
            k(21);
        } else {
            k(10);
        }
        org.andengine.b.b.b.b_2 attackCallback = new org.andengine.b.b.b.b_2(.16f, new PlayerLandingCallback(this, savedCycle));
        this.a(attackCallback);
    }

    /**
     * Array branch: form 2 uses the Air arrays and other forms the short ones; armed picks fast,
     * otherwise a runSpeed other than 11 without knockedBack picks run, and anything else picks
     * idle. Example: form 0, unarmed, runSpeed 18 gives runAnim. In the other branch only an armed
     * player changes, to range 28–31 at form 2 or 24–27 otherwise.
     */
    public void updateAnim() {
        if (jumpCount >= 1 && life > 0 && !actionLocked) {
            if (form == 2) {
                if (armed) a(fastAirAnim);
                else if (runSpeed != 11 && !knockedBack) a(runAirAnim);
                else a(idleAirAnim);
            } else {
                if (armed) a(fastAnim);
                else if (runSpeed != 11 && !knockedBack) a(runAnim);
                else a(idleAnim);
            }

        } else {
            if (armed) {
                long[] array = new long[]{120, 120, 120, 120};
                if (form == 2) {
                    if (!ax() || animPending) {
                        a(array, 28, 31, false);
                        animPending = false;
                    }
                } else {
                    if (!ax() || animPending) {
                        a(array, 24, 27, false);
                        animPending = false;
                    }
                }

            }
        }
    }


    /**
     * Armed: the same ranges as updateAnim with a last argument of true, applied only when ax() is
     * false. Unarmed: only a dynamic body gets k(20) or k(9), the values PlayerAnimListener checks
     * for.
     */
    public void updateStateAnim() {
        if (armed) {
            if (form == 2) {
                long[] array = new long[]{120, 120, 120, 120};
                if (!ax()) a(array, 28, 31, true);
            } else {
                long[] array = new long[]{120, 120, 120, 120};
                if (!ax()) a(array, 24, 27, true);
            }
        } else if (body.getType() == BodyType.DynamicBody) {
            if (form == 2) {
                k(20);
            } else {
                k(9);
            }
        }
    }

    /**
     * Returns false for a throw, for a blocked call and for the call that launches. Example after
     * resetJumpCount: the first call launches and sets jumpTimer to 1, and a second call returns
     * true without launching again. With jumpCount and jumpTimer both 0, nothing happens and false
     * is returned.
     */
    public boolean tryJump(int sfxId) {
        boolean jumping = true;
        if (armed) {
            // Armed: launch a projectile instead of jumping
            float posX = H() + J() / 3;
            // The spawn x lies a third of J() from H(), on the side aA() selects.
            if (aA()) posX = H() - J() / 3;
            float posY = I() + L();
            org.andengine.c.e.h projectile = new org.andengine.c.e.h(posX, posY, GameManager.getInstance().projectileRegion, GameManager.getInstance().vertexBufferObjectManager);
            projectile.e(true);
            org.andengine.c.a.m modifier = new org.andengine.c.a.m(2, I(), I() + 600, new HideOnFinishListener(this, projectile));
            projectile.a(modifier);
            projectile.i(.9f);
            GameManager.getInstance().levelScene.c(projectile);
            // A throw also sets the vertical speed to dropSpeed, the same speed bounce uses.
            body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, dropSpeed));
            updateStateAnim();
            if (GameManager.getInstance().throwSound != null) GameManager.getInstance().throwSound.d();
            jumping = false;
        } else if (jumpCount < 1 && jumpTimer > 0) {
            jumping = false;
            jumpActive = false;
        } else {
            jumping = jumpTimer > 0;
            if (jumpTimer == 0 && jumpCount > 0 && life > 0) {
                jumpStartY = I();
                ascending = true;
                body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, jumpSpeed));
                jumpTimer += 1;

                jumpActive = true;
                // Only sfxId 1 plays the jump sound; any other id launches silently.
                if (sfxId == 1) {
                    if (GameManager.getInstance().jumpSound != null) GameManager.getInstance().jumpSound.d();
                }
            }
        }
        return jumping;
    }

    public void applyJumpBoost() {
        // velocityFrozen covers action 2's freeze. The check for speed above 3 ends the boost once
        // the rise has slowed, even before 163 is reached.
        if (armed || actionLocked || velocityFrozen) return;
        // Keep the upward speed while the jump is held, up to 163 px above the take-off point
        if (jumpActive && I() - jumpStartY < 163 && body.getLinearVelocity().y > 3) {
            body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, jumpSpeed));
        }
    }

    public void releaseJump() {
        if (life > 0 && !starPower) {
            // Bumping jumpTimer means tryJump cannot start a new jump until resetJumpCount runs.
            // Skipped while star power lasts.
            jumpTimer += 1;

            jumpActive = false;
            // The assignment persists, so later launches and boosts also use fastFallSpeed.
            if (fastFall) jumpSpeed = fastFallSpeed;
            body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, jumpSpeed));
            if (form == 2) {
                j(20);
            } else {
                j(9);
            }
        }
    }

    public void showFootHit() {
        Log.e("aa", "foot " + jumpCount);
        if (jumpCount <= 0) return;
        if (form == 2) k(33);
        else k(32);
    }

    public void resetJumpCount() {
        jumpCount = 1;
        jumpTimer = 0;
    }

    public void clearJumpCount() {
        jumpCount = 0;
        if (jumpCount < 0) jumpCount = 0;
    }

    public boolean isInputPending() {
        return this.inputPending;
    }

    /**
     * These are the idle values, 11 and 0, that stopHorizontal passes to j and
     * PlayerLandingCallback passes to k.
     */
    public void playIdle() {
        if (form == 2) k(11);
        else k(0);
    }

    /**
     * Non-dynamic bodies are left unchanged; the armed path goes through updateStateAnim.
     */
    public void updateMovementAnim() {
        if (!armed) {
            if (body.getType() == BodyType.DynamicBody) {
                if (form == 2) k(20);
                else k(9);
            }
        } else {
            if (body.getType() == BodyType.DynamicBody) {
                updateStateAnim();
            }
        }
    }

    public Body getBody() {
        return this.body;
    }

    /**
     * finished also stops the connector's onFellOff check.
     */
    public void kill() {
        life = 0;
        finished = true;
    }

    /**
     * Returns 1 when a form was lost and 0 when already at form 0; a form 2 player also drops
     * straight to 0, because revertForm(1) is used.
     */
    public int tryRevertForm() {
        int finish;
        if (form > 0) {
            revertForm(1);
            finish = 1;
        } else finish = 0;
        return finish;
    }

    public int getLife() {
        return life;
    }

    public void bounce() {
        // A stomp sends the player up at dropSpeed, the vertical speed a throw gives.
        body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, dropSpeed));
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * duration goes into j's count argument, the slot that holds 3 in playAction; this method only
     * sets frozen and never clears it.
     */
    public void flashHit(int duration) {
        frozen = true;
        org.andengine.c.a.u s = new org.andengine.c.a.u(new org.andengine.c.a.a_2(.1f, 1f, 0f), new org.andengine.c.a.a_2(.1f, 0f, 1f));
        a(new org.andengine.c.a.j(s, duration, new FlagResetListener(this)));
    }

    public void startStarPower(int duration) {
        // The current music is stored first so stopStarPower can bring it back.
        musicBeforeStarPower = GameManager.getInstance().levelScene.backgroundMusic;
        if (GameManager.getInstance().levelScene.backgroundMusic != null) GameManager.getInstance().levelScene.backgroundMusic.e();
        GameManager.getInstance().levelScene.backgroundMusic = GameManager.getInstance().invincibleMusic;
        // This null check reads backgroundMusic after it was set to invincibleMusic, so it guards
        // the a(0) call on that same track.
        if (GameManager.getInstance().levelScene.backgroundMusic != null) GameManager.getInstance().invincibleMusic.a(0);
        frozen = true;
        // starPower blocks releaseJump until stopStarPower runs.
        starPower = true;
        org.andengine.c.a.u s = new org.andengine.c.a.u(new org.andengine.c.a.b_2(0.15f, P(), org.andengine.g.a.c.a_2.h), new org.andengine.c.a.b_2(0.15f, org.andengine.g.a.c.a_2.h, P()));
        a(new org.andengine.c.a.j(s, duration, new RestartListener(this)));
    }

    public void stopStarPower() {
        // A no-op without star power, so the ending paths can call it unconditionally.
        if (starPower) {
            if (GameManager.getInstance().invincibleMusic != null) GameManager.getInstance().invincibleMusic.e();
            starPower = false;
            frozen = false;
            GameManager.getInstance().levelScene.backgroundMusic = musicBeforeStarPower;
            if (GameManager.getInstance().levelScene.backgroundMusic != null) GameManager.getInstance().levelScene.backgroundMusic.a(0);
        }
    }

    public boolean hasStarPower() {
        return starPower;
    }

    public void setFrozen(boolean pFrozen) {
        frozen = pFrozen;

    }

}
