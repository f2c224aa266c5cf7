/*
 * Abstract enemy with a five-sided static body; speed 3.5 goes to setSpeed at construction, and
 * its negation becomes the x velocity set in onSpawn. hit always costs one point of damage, then
 * knocks back along a nonzero hitDirection or else calls disappear.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class WalkingEnemy extends
		Enemy {

	float speed = 3.5f;

	public WalkingEnemy(float pX, float pY,
			org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e world,
			BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 target) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, health,
				world, bodyType, fixtureDef, target);
		this.i(true);
		this.setSpeed(speed);
	}

	@Override
	public void createBody(org.andengine.d.a.a.e world,
			FixtureDef fixtureDef) {

		final float centerX = 0;
		final float centerY = 0;
		// The half-extents are 48% of J() and L(), divided by 32: J()=64 gives a width of 0.96, so
		// the sides sit at plus and minus 0.576, the lower corners at y minus 0.7 of height and
		// the apex at y plus 0.6 of height.
		float width = J() * (48f / 100f) / 32;
		float height = L() * (48f / 100f) / 32;

		this.body = org.andengine.d.a.a.d.a(
				world,
				this,
				new Vector2[] {
						new Vector2(centerX + width * 3 / 5, centerY
								- height * 3.5f / 5),
						new Vector2(centerX + width * 3 / 5, centerY),
						new Vector2(centerX, centerY + height * 3 / 5),
						new Vector2(centerX - width * 3 / 5, centerY),
						new Vector2(centerX - width * 3 / 5, centerY - height * 3.5f / 5) }, BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b_2
				(this, this.body));
	}

	@Override
	public void onSpawn() {

			body.setLinearVelocity(new Vector2(-speed, 0));
			a(new long[] { 100, 100, 100,
					100, 0 });

	}

	@Override
	public void hit() {
		super.hit();
		if (hitDirection != 0) {
			takeDamage(1);
			knockBack(hitDirection);
		} else {
			takeDamage(1);
			disappear();
		}
	}

}
