package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class Bullet extends org.andengine.c.e.a_2 {
	public float speed;
	
	//whether the bullet is visible/active
	boolean active = true;
	
	public Body body;

	/**
	 * Constructor
	 *
	 * @param pX x position
	 * @param pY y position
	 * @param pTextureRegion texture of this bullet
	 * @param spriteVertexBufferObject handles vertices of square triangle mesh
	 */
	public Bullet(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e spriteVertexBufferObject, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, spriteVertexBufferObject);
		e(true);
		d(false);
		body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.DynamicBody, fixtureDef);
		body.setUserData("bullet");
		// The body starts inactive, and respawn() sets it inactive again; this class never turns
		// it on.
		body.setActive(false);
		physicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, false));

	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		this.onUpdate();
		
		//give a falling bullet extra downward acceleration
		if (this.body.getLinearVelocity().y < 0) this.body.setLinearVelocity(this.body.getLinearVelocity().x, this.body.getLinearVelocity().y-1.5f);
	}
	
	abstract public void onUpdate();
	
		public void onFrame(float pSecondsElapsed) {
		}
	//deactivate the bullet and have it blink
	public void respawn() {
		// The blink listener, not this method, clears and restores the active flag, so isActive()
		// stays true until the blink starts.
		long[] blinkDurations = new long[]{0,100,100,100};
		this.body.setActive(false);
		this.W();
		this.a(blinkDurations,new BulletBlinkListener(this));
	}
	
	/**
	 * Reports the flag only; it is independent of whether the body is active in the physics world.
	 */
	public boolean isActive() {return this.active;}
	public void activate() {this.active = true;}
	
}
