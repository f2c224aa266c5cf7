/*
 * Abstract enemy that hops toward the player and idles between hops. onSpawn registers a
 * ChaseStartTimer, which sets jumpBlocked and launches the body toward scene.player. On each
 * update where the body's vertical velocity is exactly zero and ax() is false, the enemy almost
 * stops and runs a two-frame sequence. direction and scene are package-visible so that the timer
 * can read scene and set direction.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.level.LevelScene;

public abstract class ChasingEnemy extends Enemy {

	/**
	 * Sign of the horizontal launch: ChaseStartTimer sets it to 1 when H() is below the player's
	 * H(), and to -1 otherwise.
	 */
	int direction = -1;
	LevelScene scene;
	
	public ChasingEnemy(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con, LevelScene s) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		this.i(0.9f);
		setSpeed(10);
		scene = s;
	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {		
		// J() and L() are halved and divided by 32 before they become vertices. For a 64 by 64
		// size, w and h are both 1, so left is -0.6 and right is 0.7.
		float w = J()*0.5f/32f;
		float h = L()*0.5f/32f;
		float hi = h*(3.5f/5f);
		float bot = -(h*(3.7f/5f));
		float left = -w*(3f/5f);
		float right = w*(3.5f/5f);
		final Vector2[] arr = { new Vector2(right, bot), new Vector2(right, hi*(1.5f/5f)), new Vector2(0, hi*(2f/5f)), new Vector2(left, hi*(1.5f/5f)), new Vector2(left, bot)};

		body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, arr, 
				BodyType.DynamicBody, fixdef);
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
	}
	
	@Override
	public void onSpawn(){
		// The timer receives this enemy so that it can read scene and write direction and
		// jumpBlocked.
		a(new org.andengine.b.b.b.b_2(0.5f, true, new ChaseStartTimer(this)));
	}
	
	@Override
	protected void a(float pSecondsElapsed ) {
		super.a(pSecondsElapsed);

		// Landed: stop moving and play the idle animation
		if(!isDead() && body.getLinearVelocity().y == 0f && !ax()){
			// This undoes the jumpBlocked that ChaseStartTimer set when the hop began.
			jumpBlocked = false;
			setSpeed(0.001f);
			// The sign of the x velocity follows aA(). The magnitude, 0.001, is tiny but not zero.
			if(aA()) body.setLinearVelocity(0.001f,0.0f);
			else if(!(aA())) body.setLinearVelocity(-0.001f,0.0f);
			a(new long[]{150,150});
		}
		

	}
	
	@Override
	public void hit(){
		super.hit();
		// A nonzero hitDirection keeps the enemy and knocks it back after the damage. Zero removes
		// it.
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
