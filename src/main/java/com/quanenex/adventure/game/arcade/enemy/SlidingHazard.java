/*
 * Enemy that slides along x at a fixed 3.5: the constructor gives setSpeed +3.5, while onSpawn
 * applies -3.5 to the body. Its body is a pentagon plus a circular fixture, both built from the
 * passed FixtureDef.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class SlidingHazard extends Enemy {
	float speed = 3.5f;
	
	public SlidingHazard(float x, float y,
			org.andengine.opengl.c.c.c_2 texture, org.andengine.opengl.d.e vbo, int tag,
			org.andengine.d.a.a.e physics, BodyType bodyType, FixtureDef fix, org.andengine.b.a.a_2 mod) {
		super(x, y, texture, vbo, tag, physics, bodyType, fix, mod);
		this.i(0.85f);
		this.i(true);
		
		this.setSpeed(speed);
	}

	@Override
	public void createBody(org.andengine.d.a.a.e pw, FixtureDef fix) {
		float w = J() * 0.48f / 32f;
		float h = L() * 0.48f / 32f;
		// Symmetric pentagon: with J() = L() = 64, w = h = 0.96, so x = ±0.576, the base is at y =
		// -0.672 and the apex at 0.576.
		float flateyh = - h * 3.5f / 5f;
		float bigx = - w * 3f/5f; 
		float smalx = w * 3f/5f;
		float shorth = h * 3f / 5f; 
		body = org.andengine.d.a.a.d.a(pw, this, new Vector2[]{new Vector2(smalx, flateyh), new Vector2(smalx, 0) ,new Vector2(0, shorth), new Vector2(bigx, 0), new Vector2(bigx, flateyh)}, BodyType.StaticBody, fix);
		pw.a(new org.andengine.d.a.a.b_2(this, body));
		float sensorSize = 0.5f;
		CircleShape sensorShape = new CircleShape();
		sensorShape.setRadius(sensorSize);
		sensorShape.setPosition(new Vector2(0, -0.26f));
		
		// Reuses the passed FixtureDef for a circular fixture of radius 0.5, centred 0.26 below
		// the origin; the shape is disposed once the fixture is created.
		fix.shape = sensorShape;
		fix.isSensor = false;
		body.createFixture(fix);
		
		sensorShape.dispose();
	}

	@Override
	public void onSpawn() {
		this.body.setLinearVelocity(new Vector2(-speed, 0f));
		// Eight entries of 60, followed by a final 0.
		long [] timer = {60, 60, 60, 60, 60, 60, 60, 60, 0};
		this.a(timer);
	}

	@Override
	public void hit() {
		super.hit();
		// Every hit costs a point. Without hitDirection it disappears at once, whatever health
		// remains.
		if (hitDirection != 0) {
			takeDamage(1);
			knockBack(hitDirection);
		} else {
			takeDamage(1);
			disappear();
		}
		
	}

}
