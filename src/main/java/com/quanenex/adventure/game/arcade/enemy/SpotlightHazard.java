/*
 * Enemy carrying a child light. Its onSpawn registers two m legs of random length and duration,
 * and a() copies H()/32 and I()/32 into the body each update unless it is dead. hit() calls
 * takeDamage(1) first; at health 1 it applies the stored filter bits, changes the light and turns
 * the body dynamic, and at 0 or below it knocks back or disappears.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.Random;

public abstract class SpotlightHazard extends Enemy {
	private boolean flashing = false;
	
	/**
	 * Filter bits applied to every fixture when health reaches 1.
	 */
	short maskBits;
	short categoryBits;
	
	/**
	 * Child light, blanked and hidden by hit() once health reaches 1.
	 */
	private org.andengine.c.b.a_2 light;
	
	public SpotlightHazard(float x, float y,
			org.andengine.opengl.c.c.c_2 texture, org.andengine.opengl.d.e vbo, int tag,
			org.andengine.d.a.a.e physics, BodyType bodyType, FixtureDef fix, short mask,
			short categ, org.andengine.b.a.a_2 mod, boolean backlight) {
		super(x, y, texture, vbo, tag, physics, bodyType, fix, mod);
		
		this.maskBits = mask;
		this.categoryBits = categ;
		
		// Add lighting
		light = new org.andengine.c.b.a_2(J() / 2f, L() * 0.85f, J() / 2f, L() + 700f,
				2f, vbo);
		// With backlight, b() gets three equal components; otherwise a() gets a fixed constant.
		if (backlight) {
			light.b(0.7647059f, 0.7647059f, 0.7647059f);
		} else {
			light.a(org.andengine.g.a.c.a_2.b);
		}
		this.c(light);
	}

	@Override
	public void createBody(org.andengine.d.a.a.e pw, FixtureDef fix) {
		float w = J() * 0.7f / 32f;
		float h = L() * 0.48f / 32f;
		// With J() = L() = 64, w = 1.4 and h = 0.96, so x = ±0.98, the top edge is at y = 0.768
		// and the bottom at -0.6048.
		float shorth = 4f * h / 5f;
		float flateyh = - h * 3.5f / 5f;
		float bigx = - w * 3.5f/5f; 
		float smalx = w * 3.5f/5f; 
		body = org.andengine.d.a.a.d.a(pw, this, new Vector2[]{new Vector2(smalx, flateyh * 4.5f / 5f), new Vector2(smalx, shorth),
				new Vector2(bigx, shorth), new Vector2(bigx, flateyh * 4.5f / 5f)}, BodyType.StaticBody, fix);
		pw.a(new org.andengine.d.a.a.b_2(this, body, true, true));
	}

	public org.andengine.c.b.a_2 getLight() {
		return light;
	}

	@Override
	public void onSpawn() {
		long [] timer = {150, 150, 0};
		this.a(timer);
		
		Random r = new Random();
		// Random.nextInt needs a positive bound, so I() must be 663 or less.
		int position = r.nextInt((int) (704f - this.I()) - 40);
		if (position < 240) {
			position = 240;
		}
		// Example: with I() = 450 and L() = 64, a draw below 240 is raised to 240, but 450 + 32 +
		// 240 = 722 exceeds 704, so position becomes 222.
		if (this.I() + (this.L() / 2f) + position > 704f) {
			position = (int) (704f - this.I() - (this.L() / 2f));
		}
		// A value between 1.5 and 2.5, passed as the first argument of both legs.
		float speed = r.nextFloat() + 1.5f;
		this.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.m(speed, this.I(), this.I() + position),
				new org.andengine.c.a.m(speed, this.I() + position, this.I()))));
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (!isDead()) {
			body.setTransform(H() / 32f, I() / 32f, 0f);
		}
	}

	@Override
	public void hit() {
		super.hit();
		takeDamage(1);
		// The branch is chosen by health after takeDamage(1); any value above 1 does nothing more.
		if (health == 1) {
			Filter filter = body.getFixtureList().get(0).getFilterData();
			filter.maskBits = maskBits;
			filter.categoryBits = categoryBits;
			for (int i = 0; i < body.getFixtureList().size; i++) {
				body.getFixtureList().get(i).setFilterData(filter);
			}
			this.light.d(false);
			this.light.a(0f, 0f, 0f, 0f);
			this.light.W();
			this.light.U();
			this.W();
			body.setTransform(H() / 32f, I() / 32f, 0f);
			body.setType(BodyType.DynamicBody);
			this.setHitDirection(0);
			
		} else if (health <= 0) {
			if (hitDirection != 0) {
				knockBack(hitDirection);
			} else {
				disappear();
			}
		}
	}

	@Override
	public void knockBack(int pDelta) {
		super.knockBack(pDelta);
		this.light.k(0f);
	}
	
	
	
}
