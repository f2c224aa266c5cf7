/*
 * Enemy whose onSpawn sets a random negative x velocity and registers a PatrolUpdater that
 * reverses it at the patrol bounds. A hit makes every fixture a sensor, turns the body dynamic,
 * then knocks it back or removes it.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class RandomPatrolHazard extends Enemy {
	public boolean patrolling = false;
	/**
	 * The constructor's x, used by PatrolUpdater as the upper patrol bound.
	 */
	float startX;
	
	public RandomPatrolHazard(float x, float y,
			org.andengine.opengl.c.c.c_2 texture, org.andengine.opengl.d.e vbo, int tag,
			org.andengine.d.a.a.e physics, BodyType bodyType, FixtureDef fix, org.andengine.b.a.a_2 mod) {
		super(x, y, texture, vbo, tag, physics, bodyType, fix, mod);
		
		startX = x;
	}

	@Override
	public void createBody(org.andengine.d.a.a.e pw, FixtureDef fix) {
		this.body = org.andengine.d.a.a.d.a(pw, H(), I(), J() / 2f * 3f / 5f, BodyType.StaticBody, fix);
		pw.a(new org.andengine.d.a.a.b_2(this, body, true, true));
	}

	@Override
	public void onSpawn() {
		patrolling = true;
		
		Random r = new Random();
		// nextFloat is in [0, 1), so speed lies in (-6, -4]; a draw of 0.5 gives -5.
		float speed = -(r.nextFloat() * 2 + 4);
		this.body.setLinearVelocity(new Vector2(speed, 0f));
		this.a(new long[]{100, 100, 100, 100});
		
		this.a(new PatrolUpdater(this, speed));
	}
	@Override
	public void hit() {
		super.hit();
		
		takeDamage(1);
		
		// Make it non-collidable
		for (int i = 0; i < body.getFixtureList().size; i++) {
			this.body.getFixtureList().get(i).setSensor(true);
		}
		// Only y is resynced from I() before the switch to a dynamic body.
		body.setTransform(body.getPosition().x, I() / 32f, 0f);
		body.setType(BodyType.DynamicBody);
		if (hitDirection != 0) {
			knockBack(hitDirection);
		} else {
			this.disappear();
		}
	}
	
	
}
