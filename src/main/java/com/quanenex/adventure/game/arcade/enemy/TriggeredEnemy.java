package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Enemy that drops 800 on I() over 1.5 s and is removed when the drop ends or its vertical speed
 * reaches zero.
 */
public abstract class TriggeredEnemy extends Enemy {

	boolean landed = false;

	public TriggeredEnemy(float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health,
			org.andengine.d.a.a.e world, BodyType bodyType,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 target) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager,
				health, world, bodyType, fixtureDef, target);
		// landed turns true 0.1 s after construction, not on contact; onSpawn clears it as the drop
		// starts.
		a(new org.andengine.b.b.b.b_2(0.1f, new TriggeredEnemyCallback(this)));
		// Disabled, so the base knockBack routes to hit() instead of the knock-back path.
		this.enabled = false;
	}

	@Override
	public void createBody(org.andengine.d.a.a.e world,
			FixtureDef fixtureDef) {
		this.body = org.andengine.d.a.a.d.a(world, H(), I(), J()
				/ 2f * 4f / 5f, BodyType.StaticBody, fixtureDef);

		// Bullet mode gives continuous collision detection, so a fast drop does not pass through
		// thin bodies.
		this.body.setBullet(true);
	}

	@Override
	public void onSpawn() {

        W();
        U();
		// U() drops the landing timer; a landing it flagged while the enemy slept is cleared too.
		landed = false;
		a(new org.andengine.c.a.m(1.5f,I(),I()-800,new TriggeredEnemyMoveListener(this)));
	}

	@Override
	public void hit() {
		super.hit();
		takeDamage(1);

		disappear();
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);

		if (!isDead()) {
			// Body is kept at the sprite position, scaled by 1/32, while alive.
			this.body.setTransform(H() / 32f, I() / 32f, 0);
		}

		// Once landed is set, any frame of the drop with exactly zero vertical speed ends the enemy.
		if (isAwake() && landed == true && this.body.getLinearVelocity().y == 0) {
			takeDamage(1);
			disappear();

		}

	}

}
