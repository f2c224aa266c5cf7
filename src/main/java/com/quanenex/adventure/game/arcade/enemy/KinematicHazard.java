/*
 * Abstract enemy on a kinematic circle body. onSpawn runs an m modifier from I() to 650. Its
 * listener chain, HazardSequenceStart, then HazardSequenceMiddle, HazardSequenceEnd and
 * TimedActionCallback, carries it back to baseY2 and then calls sleep(). While the enemy is awake
 * and alive, each update copies I()/32 into the body's y.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class KinematicHazard extends Enemy {

	short rangeStart;
	short rangeEnd;
	
	/**
	 * The value the chain returns to, taken from pY in the constructor.
	 */
	float baseY2;
	
	public KinematicHazard(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con, short s, short e) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		rangeStart = s;
		rangeEnd = e;
		this.delayed = true;
		baseY2 = pY;
		this.i(0.85f);
		a(120);
	}


	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {		
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, H(), I(), 
				J()/2f * 3.5f/5f, BodyType.KinematicBody, fixdef);
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, true));
	}
	
	@Override
	public void onSpawn(){
		// Duration scales with the distance left down to y = 650
		float duration = (650 - I()) / (float)600f * 1.5f;
		a(new org.andengine.c.a.m(duration, I(), 650, new HazardSequenceStart(this)));
	}
	
	@Override
	protected void a(float pSecondsElapsed ) {
		super.a(pSecondsElapsed);
		// Only y follows I(). The body's x is kept as it is.
		if(isAwake() && !isDead()) body.setTransform(body.getPosition().x, I()/32f, 0);

	}

	@Override
	public void knockBack(int amount){
		super.knockBack(amount);
	}
	
	@Override
	public void hit(){
		super.hit();
		if(hitDirection!=0){
			takeDamage(1);
			knockBack(hitDirection);
		}
		else{
			takeDamage(1);
			disappear();
		}
	}
	
}
