/*
 * Falling block enemy. It is built as a static box and stays asleep until the player is within 128
 * on H(). On wake it becomes dynamic and is pushed downward. On the first frame its vertical
 * velocity is zero, it turns static and takes the landing filter bits. Enemy's per-frame a() does
 * the waking before this class's landing check. hit() ends the block through a frame sequence
 * whose listener removes it.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Block that falls once the player is near, then turns into static ground with the given filter
 * bits.
 */
public abstract class Crusher extends Enemy {

	/**
	 * Copied onto every fixture on landing, replacing the filter bits the fixture definition gave.
	 */
	short landedMask;
	short landedCategory;

	public Crusher(float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health,
			org.andengine.d.a.a.e world, BodyType bodyType, 
			FixtureDef fixtureDef, org.andengine.b.a.a_2 target,
			short maskBits, short categoryBits) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager,
				health, world, bodyType, fixtureDef, target);
		this.landedMask = maskBits;
		this.landedCategory = categoryBits;
		// Wakes only within 128 of the player on H().
		this.delayed = true;
		this.k(1);
		// Disabled, so knockBack routes to hit().
		this.enabled = false;
	}

	@Override
	public void createBody(org.andengine.d.a.a.e world,
			FixtureDef fixtureDef) {

		// A fixed 124 by 128 box at H(), I(), whatever the texture size; Enemy's constructor
		// deactivates it until wake.
		this.body = org.andengine.d.a.a.d.a(world, H(), I(), 124f, 128f, BodyType.StaticBody, fixtureDef);
		world.a(new org.andengine.d.a.a.b_2
				(this, this.body));

	}

	@Override
	public void onSpawn() {
		// Overrides the bodyType set on wake: the block always falls as a dynamic body.
		this.body.setType(BodyType.DynamicBody);
		// An impulse of 20 along negative y, the same sign as the -19 gravity, so the drop starts
		// at once instead of building up from rest.
		this.body.applyLinearImpulse(new Vector2(0f, -20f),
				new Vector2(this.body.getWorldCenter()), true);

	}

	@Override
	protected void a(float pSecondsElapsed) {

		super.a(pSecondsElapsed);

		if (isAwake() && !isDead()) {
			// Once the block stops falling it becomes part of the ground
			if (this.body.getLinearVelocity().y == 0) {
				if(GameManager.getInstance().landSound!=null)
				GameManager.getInstance().landSound.d();
				this.body.setType(BodyType.StaticBody);

				// The bits are set on fixture 0's filter, and that filter is then written to all
				// fixtures so every fixture ends up the same.
				Filter filterData = this.body.getFixtureList().get(0)
						.getFilterData();
				filterData.maskBits = landedMask;
				filterData.categoryBits = landedCategory;

				this.k(0);
				// User data changes from the EnemyUserData set in Enemy to "ground".
				this.body.setUserData("ground");

				for (int i = 0; i < this.body.getFixtureList().size; i++) {
					this.body.getFixtureList().get(i).setFilterData(filterData);
				}
				this.W();
				this.U();
				f(true);
			}
		}

	}

	@Override
	public void hit() {
		// The constructor cleared enabled, so super.hit() plays no stomp here; only the kick sound
		// below is heard.
		super.hit();
		if(GameManager.getInstance().kickSound!=null)
		GameManager.getInstance().kickSound.d();
		// Marks dead without takeDamage, so no kill is counted.
		markDead();
		// Stopping the body first leaves the block where it was hit while the final frames play.
		this.body.setLinearVelocity(0f, 0f);
		ay();

		a(new long[] { 0, 0, 100, 100, 100, 100 }, false, new CrusherEndListener(this));

		// Body is deactivated at once. The animation's end listener then does the hiding.
		body.setActive(false);
	}
}
