/*
 * Enemy that moves along x at a saved velocity, starting at -4. While health is above 1, a hit
 * costs damage. At health 1, a first undirected hit stops it and schedules SwingingBladeTimer to
 * restart it, and once aG() equals aH() - 1, undirected hits alternate between beforeUpdate and a
 * full stop.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class SwingingBlade extends Enemy {
	private float startOffset = -4f; 
	private float velocityX = startOffset;
	
	short maskBits;
	short categoryBits;
	
	public SwingingBlade(float x, float y,
			org.andengine.opengl.c.c.c_2 texture, org.andengine.opengl.d.e vbo, int tag,
			org.andengine.d.a.a.e physics, BodyType bodyType, FixtureDef fix, short mask, short categ, org.andengine.b.a.a_2 mod) {
		super(x, y, texture, vbo, tag, physics, bodyType, fix, mod);
		this.i(1.1f);	
		
		maskBits = mask;
		categoryBits = categ;
		
		// velocityX is -4 at this point, so setSpeed gets +4.
		this.setSpeed(-velocityX);
		
		reviving = true;
	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pw, FixtureDef fix) {
		float w = J() * 0.48f / 32f;
		float h = L() * 0.48f / 32f;
		float shorth = h * 3.4f / 5f;
		// With J() = L() = 64, w = h = 0.96, so x runs from -0.864 to 0.768, the base sits at y =
		// -0.96 and the peak at 0.6528.
		float flateyh = - h;
		float bigx = - w * 4.5f/5f; 
		float smalx = w * 4f/5f; 
		body = org.andengine.d.a.a.d.a(pw, this, new Vector2[]{new Vector2(smalx, flateyh), new Vector2(smalx, shorth * 3f/5f) ,new Vector2(0f, shorth), new Vector2(bigx, shorth * 3f/5f), new Vector2(bigx, flateyh)}, BodyType.StaticBody, fix);
		pw.a(new org.andengine.d.a.a.b_2(this, body));
		float sensorSize = 0.5f;
		CircleShape sensorShape = new CircleShape();
		sensorShape.setRadius(sensorSize);
		sensorShape.setPosition(new Vector2(0, -0.1f));
		
		// A second, circular fixture of radius 0.5, centred 0.1 below the origin, reuses the
		// passed FixtureDef.
		fix.shape = sensorShape;
		fix.isSensor = false;
		body.createFixture(fix);
		
		sensorShape.dispose();
	}

	@Override
	public void onSpawn() {
		body.setActive(true);
		
		
		body.setLinearVelocity(new Vector2(velocityX, 0f));
		this.a(new long[]{200, 200, 200});
	}

	@Override
	public void hit() {
		super.hit();
		if (health > 1) {
    		takeDamage(1);
    	}
		if (health == 1 && (hitDirection == 0)) {
			if (this.aG() != this.aH() - 1) {
				this.setGrounded(true);
				// Saved so that SwingingBladeTimer's onSpawn call can restore it; only x is
				// zeroed.
				this.velocityX = body.getLinearVelocity().x;
				this.body.setLinearVelocity(0f, body.getLinearVelocity().y);
				this.ay();
				this.k(this.aH() - 1);
				this.a(new org.andengine.b.b.b.b_2(4f, new SwingingBladeTimer(this)));
			} else {
				// flipped decides the step: false runs beforeUpdate, which sets it, and true
				// zeroes velocity and speed and clears it, so the next such hit runs beforeUpdate
				// again.
				if (!flipped) {
					this.beforeUpdate();
				} else {
					this.velocityX = 0;
					this.setSpeed(velocityX);
					this.body.setActive(false);
					this.body.setLinearVelocity(new Vector2(velocityX, 0f));
					this.flipped = false;
					this.body.setActive(true);
				}
			}
		} else if (hitDirection != 0) {
			takeDamage(1);
			knockBack(hitDirection);
		}
	}
	
	@Override
	public void beforeUpdate() {
		super.beforeUpdate();
		this.U();
		
		this.setGrounded(false);
		
		this.body.setActive(true);
		
		// The new x velocity is jumps × gravity, while setSpeed gets -gravity.
		this.velocityX = jumps * gravity;
		this.setSpeed(-gravity);
		this.body.setLinearVelocity(new Vector2(velocityX, 0f));
		// The first fixture's filter, given the stored bits, is set on every fixture.
		Filter filter = body.getFixtureList().get(0).getFilterData();
		filter.maskBits = maskBits;
		filter.categoryBits = categoryBits;
		for (int i = 0; i < body.getFixtureList().size; i++) {
			body.getFixtureList().get(i).setFilterData(filter);
		}
		this.flipped = true;
	}
}
