/*
 * Drives a platform that stays still until the level is running and its position relative to the
 * path enters a window, then starts it along a vertical or horizontal route at a random speed.
 * Travel between the ends is handled by a MovingPlatformUpdater attached in startMoving. That
 * updater reads this class's origin, range, direction, state and velocity fields and flips state
 * between 1 and -1.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.Random;

public abstract class MovingPlatform extends org.andengine.c.e.a_2{
	float originX;
	float originY;
	public float velocity;
	int direction;
	float range;
	/**
	 * Holds 1 while heading toward the far end and -1 while returning; MovingPlatformUpdater
	 * switches it so each end is acted on once per pass.
	 */
	int state;
	private boolean triggered;
	public boolean moving;
	private int difficulty = -1;
	Player player;
	private org.andengine.b.a.a_2 path;
	private BodyDef.BodyType bodyType;

	public Body body;

	/**
	 * Constructor
	 *
	 * @param pX x position
	 * @param pY y position
	 * @param pTextureRegion texture of this block
	 * @param spriteVertexBufferObject handles vertices of square triangle mesh
	 */
	public MovingPlatform(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e spriteVertexBufferObject, int group, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 path, int direction, Player player, float range, int difficulty) {
		super(pX, pY, pTextureRegion, spriteVertexBufferObject);
		this.direction = direction;
		this.path = path;
		this.bodyType = bodyType;
		this.difficulty = difficulty;
		// Frame choice: alternate tiles force 3, a multiple of 10 gives 4, and anything else gives
		// difficulty/20, so 40 gives 4 and 35 gives 1.
		if (difficulty > 0) {
			if (GameManager.getInstance().levelScene.alternateTiles) k(3);
			else if (difficulty%10 == 0) k(4);
			else k(difficulty/20);
		}
		this.triggered = false;
		this.moving = false;
		this.state = 1;
		this.ay();
		originX = pX;
		originY = pY;
		body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
		e(true);
		physicsWorld.a(new org.andengine.d.a.a.b_2(this, this.body));
		body.setUserData("ground");
		this.player = player;
		this.range = range*32;
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (GameManager.getInstance().levelScene.running && !this.triggered && this.H()-this.path.n() < 22*32 && this.H()-this.path.n() > -600) {
			this.triggered = true;
			this.body.setType(this.bodyType);
			this.startMoving();
		}
		this.onUpdate();
	}
	abstract public void onUpdate();
	
	public void startMoving() {
		if (GameManager.getInstance().levelScene.alternateTiles) this.k(3);
		this.moving = true;
		// Direction 2 only sets moving and gets neither a velocity nor an updater; the other
		// directions get a speed in [6, 8).
		if (this.direction != 2) {
			this.velocity = new Random().nextFloat()*2 + 6;
			if (this.direction == 1) this.body.setLinearVelocity(new Vector2(0,this.velocity));
			else if (this.direction == 0) this.body.setLinearVelocity(new Vector2(this.velocity,0));
			this.a(new MovingPlatformUpdater(this));
		}
	}
}
