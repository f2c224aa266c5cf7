/*
 * Enemy whose onSpawn registers two m legs, from I() to I() + 200 and back, wrapped in u and j.
 * Each update, a() copies H()/32 and I()/32 into the body unless the hazard is dead. hit() makes
 * every fixture a sensor and turns the body dynamic.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class FallingHazard extends Enemy {
	public boolean active = false;
	private float startX;

	public FallingHazard(float x, float y,
			org.andengine.opengl.c.c.c_2 texture, org.andengine.opengl.d.e vbo, int tag,
			org.andengine.d.a.a.e physics, BodyType bodyType, FixtureDef fix, org.andengine.b.a.a_2 mod) {
		super(x, y, texture, vbo, tag, physics, bodyType, fix, mod);
		this.startX = x;
	}

	@Override
	public void createBody(org.andengine.d.a.a.e pw, FixtureDef fix) {
		// The size argument is J() × 0.4, for example 25.6 when J() = 64.
		this.body = org.andengine.d.a.a.d.a(pw, H(), I(), J() / 2f * 4f / 5f, BodyType.StaticBody, fix);
		pw.a(new org.andengine.d.a.a.b_2(this, body, true, true));
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (!this.isDead()) {
			body.setTransform(H() / 32f, I() / 32f, 0f);
		}
	}

	@Override
	public void onSpawn () {
		this.active = true;
		
		this.a(new long[]{120, 120, 120});
		
		this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.m(1.8f, this.I(), this.I() + 200),
				new org.andengine.c.a.m(1.8f, this.I() + 200, this.I()))));
	}

	@Override
	public void hit() {
		super.hit();
		
		this.W();
		takeDamage(1);
		
		// Make it non-collidable
		for (int i = 0; i < body.getFixtureList().size; i++) {
			this.body.getFixtureList().get(i).setSensor(true);
		}
		// The Box2D x is kept, and only y is resynced from I() before the switch to a dynamic
		// body.
		body.setTransform(body.getPosition().x, I() / 32f, 0f);
		body.setType(BodyType.DynamicBody);
		// Knocks back when hitDirection is set. Otherwise it disappears after this single hit.
		if (hitDirection != 0) {
			knockBack(hitDirection);
		} else {
			disappear();
		}
	}
}
