/*
 * Builds an enemy whose physics body, attack and death sequence depend on the integer enemyType.
 * The constructor shapes a static Box2D polygon and leaves it inactive. onSpawn activates it,
 * swaps GameManager's current effect for defaultTrack, and schedules HazardDelayCallback and,
 * through scheduleAttack, AttackPatternListener. hit takes one health unless locked, and then
 * either starts the flash lock or, at zero health, runs startDeath. startDeath stops effects,
 * zeroes horizontal speed and hands a per-type duration array to a with StateChangeListener.
 * Subclasses supply fire and onDefeated.
 */
package com.quanenex.adventure.game.arcade.enemy;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.background.EnemyUserData;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.Random;

public abstract class BaseEnemy extends Enemy {

    // ===========================================================
    // Fields
    // ===========================================================

    private boolean flashing;

    private LevelScene gameState;
    /**
     * Filled only by startDeath, with a length per type: 10 for types 1 and 2, 8 for 3 to 6, and
     * 13 for 7 and 8.
     */
    private long[] pendingDurations;
    /**
     * Assigned by AttackPatternListener and passed to a again by the landing handlers.
     */
    long[] frameDurations;

    Player player;
    Random random = new Random();

    int direction = 1;

    /**
     * True from a charge trigger until its end callback; while it is true, the landing handlers
     * skip their ground branch.
     */
    boolean charging = false;

    int enemyType;


    // ===========================================================
    // Constructors
    // ===========================================================


    public BaseEnemy(float x, float y, org.andengine.opengl.c.c.c_2 tiledTextureRegion,
                     org.andengine.opengl.d.e vertexBufferObjectManager, int id, org.andengine.d.a.a.e physicsWorld,
                     BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 scene, int enemyType,
                     Player player, LevelScene gameScene, boolean flag) {
        super(x, y, tiledTextureRegion, vertexBufferObjectManager,
                id, physicsWorld, bodyType, fixtureDef, scene);

        this.gameState = gameScene;

        this.player = player;

        this.enemyType = enemyType;

        // When flag is true, each hit that leaves health above zero locks the enemy and registers
        // the modifier ending in GateReleaseListener.
        this.flashing = flag;
        setSpeed(0.0f);

        // Runs before createFixture, whose polygon size comes from J() and L().
        if (enemyType == 2 || enemyType == 4) {
            i(1.2f);
        } else if (enemyType == 7 || enemyType == 8) {
            i(0.8f);
        }


        createFixture(physicsWorld, fixtureDef);

        body.setUserData(new EnemyUserData("enemy", this));
        // Inactive until onSpawn calls setActive(true), so Box2D gives the body no collisions
        // before then.
        body.setActive(false);
        body.setFixedRotation(true);
    }

    /**
     * Left empty; the body is built in createFixture instead, which the constructor calls once
     * enemyType is set.
     */
    @Override
    public void createBody(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
    }

    private void createFixture(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {

        // Half extents, divided by 32: for J() = 64 and L() = 64, width and height are 1.0, giving
        // right 0.6, left -0.6, top 0.6 and bottom -0.88.
        float width = J() * 0.5f / 32.0f;
        float height = L() * 0.5f / 32.0f;

        float top = height * 3.0f / 5.0f;
        float bottom = -height * 4.4f / 5.0f;
        float left = -width * 3.0f / 5.0f;
        float right = width * 3.0f / 5.0f;

        Vector2[] vertices = null;

        Log.e("aa", "" + enemyType);

        // the collision polygon depends on the enemy type
        if (enemyType == 1 || enemyType == 2) {
            // With those numbers, types 1 and 2 span x from -0.72 to 0.72 and y from -0.88 to
            // 0.42; types 3 and 4 are narrower at ±0.6.
            vertices = new Vector2[]{
                    new Vector2(right * 6.0f / 5.0f, bottom),
                    new Vector2(right * 6.0f / 5.0f, top * 0.7f),
                    new Vector2(left * 6.0f / 5.0f, top * 0.7f),
                    new Vector2(left * 6.0f / 5.0f, bottom)
            };
        } else if (enemyType == 3 || enemyType == 4) {
            vertices = new Vector2[]{
                    new Vector2(right, bottom),
                    new Vector2(right, top * 0.7f),
                    new Vector2(left, top * 0.7f),
                    new Vector2(left, bottom)
            };
        } else if (enemyType == 5) {
            // Type 5 doubles bottom, reaching -1.76 in the example, and uses the full top.
            vertices = new Vector2[]{
                    new Vector2(right, bottom * 2.0f),
                    new Vector2(right, top),
                    new Vector2(left, top),
                    new Vector2(left, bottom * 2.0f)
            };
        } else if (enemyType == 6) {
            vertices = new Vector2[]{
                    new Vector2(right, bottom * 0.9f),
                    new Vector2(right, top * 0.9f),
                    new Vector2(left, top * 0.9f),
                    new Vector2(left, bottom * 0.9f)
            };
        } else {
            // Types 7 and 8, and any other value, use x ±0.48 and y from -0.924 to 0.42 in the
            // example.
            vertices = new Vector2[]{
                    new Vector2(right * 4.0f / 5.0f, bottom * 1.05f),
                    new Vector2(right * 4.0f / 5.0f, top * 0.7f),
                    new Vector2(left * 4.0f / 5.0f, top * 0.7f),
                    new Vector2(left * 4.0f / 5.0f, bottom * 1.05f)
            };
        }


        // The body starts static. onSpawn makes type 6 kinematic, and startDeath makes types 5
        // and 6 dynamic.
        body = org.andengine.d.a.a.d.a(physicsWorld, this, vertices, BodyType.StaticBody, fixtureDef);

        physicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, false));
    }


    @Override
    public void onSpawn() {
        // Set kinematic before activation, so gravity does not move type 6 and
        // PositionSyncHandler's setTransform places it.
        if (enemyType == 6) {
            body.setType(BodyType.KinematicBody);
        }

        body.setActive(true);
        GameManager.getInstance().enemyActive = true;

        // There is no null check here: GameManager's boss set starts with defaultTrack as the
        // current effect.
        GameManager.getInstance().currentEffect.stop();

        GameManager.getInstance().currentEffect =
                GameManager.getInstance().defaultTrack;

        GameManager.getInstance().defaultTrack.setLoopCount(0);

        // start the new track after a short delay
        this.a(
                new org.andengine.b.b.b.b_2(0.6f,
                        new HazardDelayCallback(this)
                )
        );

        scheduleAttack();
    }

    /**
     * Sets gameState.attackActive and hands AttackPatternListener to a b_2 built with 0.8f; it is
     * called only from onSpawn.
     */
    private void scheduleAttack() {
        gameState.attackActive = true;
        this.a(
                new org.andengine.b.b.b.b_2(0.8f, new AttackPatternListener(this))
        );
    }

    @Override
    public void hit() {
        super.hit();

        // While locked, hits still reach super.hit but cost no health; with health 7 and no
        // flashing, the seventh hit reaches 0 and starts death.
        if (!locked)
            takeDamage(1);

        // This is checked even while locked, so health at or below zero always leads to
        // startDeath.
        if (health <= 0) {
            startDeath();
        } else {
            if (flashing) {
                // Set before the j modifier, built with 5 and GateReleaseListener, is added, so
                // hits during it deal no damage.
                locked = true;
                a(
                        new org.andengine.c.a.j(
                                new org.andengine.c.a.u(
                                        new org.andengine.c.a.a_2(0.1f, 1.0f, 0.0f),
                                        new org.andengine.c.a.a_2(0.1f, 0.0f, 1.0f)
                                ),
                                5,
                                new GateReleaseListener(this)
                        )
                );
            }
        }
    }

    private void startDeath() {

        if (GameManager.getInstance().currentEffect != null) {
            GameManager.getInstance().currentEffect.stop();
        }

        if (enemyType == 1 ||
                enemyType == 2) {
            if (GameManager.getInstance().effectPrimary != null) {
                GameManager.getInstance().effectPrimary.reset();
            }
        }
        else if (enemyType == 3 ||
                enemyType == 4) {
            try {
                GameManager.getInstance().effectSecondary.reset();
            } catch (Exception e) {

            }
        }

        if (enemyType == 1 || enemyType == 2) {
            pendingDurations = new long[]{0, 0, 0, 0, 0, 150, 150, 150, 150, 2000};
        } else if (enemyType == 3 || enemyType == 4) {
            pendingDurations = new long[]{0, 0, 0, 0, 0, 150, 150, 2000};
        } else if (enemyType == 5 || enemyType == 6) {
            // As dynamic bodies, types 5 and 6 come under gravity after death; type 6 was
            // kinematic until now.
            body.setType(BodyType.DynamicBody);
            pendingDurations = new long[]{0, 0, 0, 0, 0, 150, 150, 2000};
        } else if (enemyType == 7 || enemyType == 8) {
            pendingDurations = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 150, 150, 150, 150, 2000};
        }

        markDead();

        //REMOVE ALL X VELOCITY
        body.setLinearVelocity(0, body.getLinearVelocity().y);
        U();
        W();

        k(1.0f);
        gameState.attackActive = true;
        ay();

        a(pendingDurations, false, new StateChangeListener(this));
    }

    public abstract void fire();

    public abstract void onDefeated();

}
