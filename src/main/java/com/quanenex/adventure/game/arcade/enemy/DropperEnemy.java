/*
 * Abstract enemy whose static circular body is moved each frame to the sprite, offset by half of
 * J() in x, before subclasses run updateMotion. onSpawn registers a j built from 0.1f and -30 and
 * a b_2 built with 0.03f and true, whose DropperMoveCallback hands H() minus 10 to c on each call.
 * hit and knockBack close the same way: W, U, one point of damage, an m from I() to I() minus 800,
 * then disappear.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public abstract class DropperEnemy extends Enemy {
	private boolean triggered = false;
	private org.andengine.d.a.a.e world;
	private org.andengine.b.a.a_2 target3;

	public DropperEnemy(float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 target) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager,
				health, world, bodyType, fixtureDef, target);
		target3 = target;
		this.world = world;

		this.activationRange = 1200;
		// With this false, the base hit() never plays the stomp sound. The override below
		// picks kick or stomp by hitDirection.
		this.playsSound = false;
	}

	@Override
	public void onSpawn() {
		a(new org.andengine.c.a.j(new org.andengine.c.a.s(
				0.1f, -30)));
		a(new org.andengine.b.b.b.b_2(0.03f, true,
				new DropperMoveCallback(this)));
	}

	@Override
	public void createBody(org.andengine.d.a.a.e world,
			FixtureDef fixtureDef) {
		// The radius is nine twentieths of J(), so J()=64 gives 28.8. The body is static whatever
		// bodyType came in.
		this.body = org.andengine.d.a.a.d.a(world, H(), I(), J()
				/ 2f * 4.5f / 5f, BodyType.StaticBody, fixtureDef);
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);

		// The body sits half a sprite width behind the sprite's x position
		this.body.setTransform((H() - (J() / 2f)) / 32f, I() / 32f, 0f);

		updateMotion();
		
		// When H() is below target3.n() and a(target3) returns true, W, U and f(true) run, and
		// they run again on every later frame in which both still hold.
		if (H() < this.target3.n()) {
			if (a(this.target3)) {
				W();
				U();
				f(true);
				
			}
		}
	}

	@Override
	public void hit() {
		super.hit();
		// A hitDirection of 0 picks stompSound and any other value kickSound; a null sound is just
		// skipped.
		if (this.hitDirection != 0) {
			if(GameManager.getInstance().kickSound!=null)
			GameManager.getInstance().kickSound.d();
		} else {
			if(GameManager.getInstance().stompSound!=null)
			GameManager.getInstance().stompSound.d();
		}
		
		W();
		U();
		takeDamage(1);
		a(new org.andengine.c.a.m(
				1.5f, I(), I() - 800));
		disappear();
	}
	
	@Override
	public void knockBack(int direction) {
		super.knockBack(direction);

		W();
		U();
		takeDamage(1);
		a(new org.andengine.c.a.m(
				1.5f, I(), I() - 800));
		disappear();
	}

	@Override
	public abstract void updateMotion();

}
