/*
 * Abstract enemy held on a static circular body that, once spawned, slides along y from startY by
 * 105 and back on checks where the player is more than 86 away in H(). onSpawn waits half of
 * GameManager's random.nextFloat() before WaitingEnemyStartCallback registers the
 * WaitingEnemyDistanceCallback that builds slideTween.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public abstract class WaitingEnemy extends Enemy {
	
	org.andengine.c.a.u slideTween = null;

	private org.andengine.b.b.b.b_2 waitTimer = null;

	float startY;

	LevelScene game;

	public WaitingEnemy(float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health,
			org.andengine.d.a.a.e world, BodyType bodyType, FixtureDef fixtureDef,
			org.andengine.b.a.a_2 target, LevelScene game) {
		
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager,
				health, world, bodyType, fixtureDef, target);
		
		this.i(0.9f);
		
		this.startY = pY;
		
		this.game = game;

	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e world, FixtureDef fixtureDef){
			
		// The radius is three tenths of J(), so J()=64 gives 19.2. The body is static whatever
		// bodyType came in.
		this.body = org.andengine.d.a.a.d.a(world, H(), I(), (J()*3)/10, BodyType.StaticBody, fixtureDef);
			
			world.a(new org.andengine.d.a.a.b_2(this, this.body, false,
					false));
		
	}
	
	@Override
	public void onSpawn() {

			a(150L);
			a(new org.andengine.b.b.b.b_2(GameManager.getInstance().random.nextFloat()/2f,
					new WaitingEnemyStartCallback(this)));

	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		// Only y follows the sprite; the body's x is never updated here.
		if(!isDead())
			this.body.setTransform(new Vector2(this.body.getPosition().x,I()/32), 0);

	}
	
	@Override
	public void hit() {
		super.hit();
		takeDamage((1));
		j((0));
		// An inactive Box2D body no longer collides or takes part in the simulation.
		body.setActive(false);
		W();
		U();
		a(new org.andengine.c.a.a_2(
				0.2f, 1f, 0f));
	}
	
	@Override
	public void knockBack(int direction) {
		// For an enabled enemy, health is already 0 here, so the takeDamage inside hit()
		// counts nothing.
		super.knockBack(direction);
		
		hit();

	}
}
