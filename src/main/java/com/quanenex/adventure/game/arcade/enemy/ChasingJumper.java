/*
 * Abstract enemy that leaps toward a Player target while chasing is true. onSpawn sets chasing,
 * and each live update does two things. It slows a falling body and re-arms canJump after enough
 * drop. It then launches a leap whose horizontal speed depends on the distance to the target.
 * jumpStartY is recorded on a falling step when aG() returns 1, followed by k(0). Every leap calls
 * k(1).
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public abstract class ChasingJumper extends Enemy {

	float jumpSpeed = 3.5f;
	Player target2;
	
	boolean chasing;
	/**
	 * The I() value at the start of the current fall. canJump returns once I() is more than 50
	 * below it.
	 */
	float jumpStartY;
	/**
	 * Starts true, so the first leap needs no fall. It is cleared after every leap.
	 */
	boolean canJump = true;

	public ChasingJumper(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {	
		float w = J()*0.48f/32f;
		float h = L()*0.48f/32f;
		float bot = -h*(1.5f/5f);
		float left = -w*(3f/5f);
		float right = w*(3f/5f);
		final Vector2[] arr = { new Vector2(right, bot), new Vector2(right, 0), new Vector2(0, h), new Vector2(left, 0), new Vector2(left, bot)};
		 
		 body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, arr, 
				BodyType.StaticBody, fixdef);
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
	}
	
	@Override
	public void onSpawn(){
		chasing = true;
	}
	
	@Override
	protected void a(float pSecondsElapsed ) {
		super.a(pSecondsElapsed);
		
		
		if(!isDead()){
		
			// The target is looked up on the first live update and kept afterward.
			if(target2 == null) target2 = GameManager.getInstance().levelScene.player;
			
			if(chasing){
				// Falling: slow the descent and allow a new jump after dropping 50 pixels
				if(body.getLinearVelocity().y < 0){
					if(((this).aG() == 1)){
						jumpStartY = I();
						(this).k(0);
					}
					// The x velocity is forced to a tiny value whose sign follows aA(), and each
					// step keeps 90 percent of the vertical velocity.
					if(aA()) body.setLinearVelocity(0.000001f,body.getLinearVelocity().y * .9f);
					else body.setLinearVelocity(-0.000001f,body.getLinearVelocity().y * .9f);
					if((jumpStartY - I()) > 50){
						canJump = true;	
					}
				}
				// The enemy leaps when it is more than 128 below the target's I(), under 400 and
				// armed, or when I() is under 64 plus half of L(). Either case applies only while
				// the level player's enabled flag is false.
				if(((I() < (target2.I() - 128) && (I() < 400) && canJump) || I() < 64 + L()/2) && !(GameManager.getInstance().levelScene.player.enabled)){
			
					
					// Horizontal jump speed grows with the distance to the target, capped at 250 pixels
					double distance = Math.abs(target2.H() - H());
					if(distance > 250) distance = 250;
	
					// The speed is linear in distance: 125 gives 5.5, and 250 or more gives the
					// cap of 11. The vertical speed is always 21.
					float relDist = (float)((11f * distance)/250f);
					if(H() < target2.H()){
						body.setLinearVelocity(relDist, 21);
						(this).k(1);
					}
					else{
						body.setLinearVelocity(-relDist, 21);
						(this).k(1);
					}
					
					// Clearing canJump means the next leap through the first branch needs a fall
					// of more than 50. The low-position branch ignores it.
					canJump = false;
				}
			}
		}
	}
	
	@Override
	public void hit(){
		super.hit();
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
