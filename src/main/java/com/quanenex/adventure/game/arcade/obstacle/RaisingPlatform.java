package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 *
 * Platform that becomes solid and visible once raised. While it shakes, a second body is pushed up and is
 * put back and deactivated afterwards.
 * 
 */
public abstract class RaisingPlatform extends PhysicsSprite {

	public Body platformBody;
	public Body triggerBody;
	public float restY;
	
	/**
	 * Constructor
	 *
	 * @param pX x position
	 * @param pY y position
	 * @param pTextureRegion texture of this platform
	 * @param spriteVertexBufferObject handles vertices of square triangle mesh
	 */
	public RaisingPlatform(float pX,
			float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e spriteVertexBufferObject,
			org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		super(pX, pY, pTextureRegion, spriteVertexBufferObject);
		e(true);
		a(new long[]{110, 110, 110, 110, 1000,0});
		// The bodies must exist before restY is read from platformBody on the next line.
		createBodies(physicsWorld,fixtureDef);
		restY = platformBody.getPosition().y;
	}
	
	/**
	 * Create bodies for this object
	 *
	 * @param physicsWorld The current level's physics world
	 * @param fixtureDef Physics parameters used to generated physics fixtures
	 */
	public void createBodies(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
		platformBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.StaticBody, fixtureDef);
		platformBody.setUserData("ground");
		// Second body from the same sprite and fixture; it stays inactive except between raise()
		// and onLowered.
		triggerBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.StaticBody, fixtureDef);
		triggerBody.setUserData("ground");
		triggerBody.setActive(false);
	}
	
	/**
	 * Raises the platform up and sets it solid/visible
	 */
	public void raise() {
		float startX = this.I();
		this.triggerBody.setActive(true);
		RaisingPlatformListener raiseListener = new RaisingPlatformListener(this);
		// Lifted relative to its current height (0.46875 * 32 = 15); onLowered puts it back to the
		// absolute restY, so repeated raises never stack after a reset.
		this.triggerBody.setTransform(this.triggerBody.getPosition().x, this.triggerBody.getPosition().y + 0.46875f, 0);
		// Shake from startX to startX+20 and back, 0.1 each, e.g. 100 → 120 → 100. The listener
		// sits only on the return leg.
		this.a(new org.andengine.c.a.u(new org.andengine.c.a.m(0.1f,startX,startX+20),new org.andengine.c.a.m(0.1f,startX+20,startX,raiseListener)));
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		this.onUpdate();
	}
	abstract public void onUpdate();
}
