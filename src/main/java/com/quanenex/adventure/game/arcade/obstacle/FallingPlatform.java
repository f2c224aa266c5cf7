/*
 * Drives a platform that waits until the level is running and its position relative to the path
 * falls inside a window. At that point it switches its body to the configured type and sets a
 * constant vertical velocity of -6, the same sign Bullet treats as falling. The constructor builds
 * the body and connects it to the world. The per-frame a() override performs the one-time trigger
 * and then calls the subclass's onUpdate() on every frame.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public abstract class FallingPlatform extends org.andengine.c.e.a_2{
	private float originX;
	private float originY;
	private float range;
	private int group;
	/**
	 * Latches after the first trigger, so setType and startMoving run once rather than on every
	 * frame spent inside the window.
	 */
	private boolean triggered;
	public boolean moving;
	private org.andengine.b.a.a_2 path;
	private BodyDef.BodyType bodyType;
	private Player player;

	public Body body;

	/**
	 * Constructor
	 *
	 * @param pX x position
	 * @param pY y position
	 * @param pTextureRegion texture of this block
	 * @param spriteVertexBufferObject handles vertices of square triangle mesh
	 */
	public FallingPlatform(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e spriteVertexBufferObject, int group, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 path, int direction, Player player, float range) {
		super(pX, pY, pTextureRegion, spriteVertexBufferObject);
		this.group = direction;
		this.path = path;
		this.bodyType = bodyType;
		this.triggered = false;
		this.moving = false;
		this.ay();
		this.k(0);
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
		// The window is strictly between -600 and 704 (22*32): a difference of 700 triggers, 704
		// does not.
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
		this.body.setLinearVelocity(new Vector2(0,-6));
	}
}
