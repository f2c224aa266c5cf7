/*
 * Abstract enemy built from a static five-sided polygon plus a solid circle fixture. onSpawn sets
 * it moving left at speed. hit() applies one damage, then either knocks it back along a nonzero
 * hitDirection or makes it disappear.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class CircleHazard extends Enemy {

	/**
	 * Read both by the constructor's setSpeed call and by onSpawn's velocity, so the two stay in
	 * step.
	 */
	private float speed = 4f;
	
	public CircleHazard(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		this.setSpeed(speed);
	}

	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {	
		float w = J()*0.35f/32f;
		float h = L()*0.35f/32f;
		float hi = h*(3.5f/5f);
		// The bottom lies 6.5/5 of the half-height below the centre. For an L() of 32, h is 0.35,
		// hi is 0.245 and bot is -0.455.
		float bot = -(h*(6.5f/5f));
		float left = -w;
		float right = w;
		final Vector2[] arr = { new Vector2(right, bot), new Vector2(right, hi*(2.5f/5f)), new Vector2(0, hi), new Vector2(left, hi*(2.5f/5f)), new Vector2(left, bot)};
		 
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, arr, 
				BodyType.StaticBody, fixdef);
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
		CircleShape sensorShape = new CircleShape();
		sensorShape.setRadius(0.5f);
		Vector2 vertex = new Vector2(0, -0.3f);
		sensorShape.setPosition(vertex);

		// Extra solid circle fixture near the bottom of the body
		fixdef.shape = sensorShape;
		// The passed FixtureDef is reused, so the circle keeps its other settings. isSensor is set
		// to false explicitly.
		fixdef.isSensor = false;		
		body.createFixture(fixdef);
		// Box2D copies the shape when createFixture runs, so the shape can be disposed right
		// after.
		sensorShape.dispose();
	}
	
	@Override
	public void onSpawn(){
		// Starts at -4 on x with no vertical speed.
		body.setLinearVelocity(new Vector2(-speed,0));
		a(150);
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
