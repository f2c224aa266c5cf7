/*
 * Abstract h base for enemies that move under Box2D. The constructor adds an m modifier whose
 * SpawnBodyListener later creates body and sets spawned. Each frame, a(float) pushes the body
 * sideways when I() jumps upward, keeps the horizontal speed at least maxSpeed, and reverses
 * direction when the x velocity drops to zero. The active flag and ReadyListener allow only one
 * push per b_2 cycle.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.m;
import org.andengine.c.e.h;
import org.andengine.opengl.c.c.b_2;
import org.andengine.opengl.d.e;

public abstract class AbstractPhysicsEnemy extends h{

	/**
	 * Stays null until SpawnBodyListener assigns it, and every physics step below is guarded on
	 * that.
	 */
	Body body;
	private float speed;
	/**
	 * Used both as the minimum horizontal speed and as the push speed.
	 */
	float maxSpeed = 5;

	boolean spawned = false;
	boolean active = true;
	private float startX;
	private float lastX;
	
	public AbstractPhysicsEnemy(float pX, float pY,
			b_2 pTextureRegion,
			e pRectangleVertexBufferObject, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef
			) {
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	
		i(0.8f);
		this.a(new m(0.7f, this.I(), this.I()+40,
				new SpawnBodyListener(this, physicsWorld, fixtureDef)));
		
		// startX is the base offset for the push-direction test, and lastX holds the previous
		// frame's I().
		startX = H();
		lastX = I();
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
		if(spawned){
			update();
		}
		
		if(body != null){
			
			// Runs only when I() rose by more than 3 since the last frame.
			if(I() > this.lastX + 3)
			{
				// Picks the direction from where the centre sits in a 64-wide band. For example,
				// with H()=100, J()=32 and startX=40, the value is 76%64=12, which is below 32, so
				// the velocity becomes (-5, 9). A negative remainder also takes this branch.
				if(((this.H() + this.J()/2 - this.startX)%64f) < 32)
				{
					if(active){
					body.setLinearVelocity(-maxSpeed, 9);
					}
				}
				else if(active)
				{
					body.setLinearVelocity(maxSpeed, 9);
				}
				// ReadyListener sets active again; a handler is registered only for a push.
				if(active) this.a(new org.andengine.b.b.b.b_2(1, new ReadyListener(this)));
				active = false;
			}
			
			//Minimum speed rule for when you change direction.
			
			if(speed > 0 && speed < maxSpeed)
			{
				speed = maxSpeed;
				body.setLinearVelocity(speed, body.getLinearVelocity().y);
			}
			else if(speed < 0 && speed > -maxSpeed)
			{
				speed = -maxSpeed;
				body.setLinearVelocity(speed, body.getLinearVelocity().y);
			}
			
			//Catch walls, reverse
			
			if(body.getLinearVelocity().x == 0 && speed != 0)
			{
				body.setLinearVelocity(-maxSpeed*speed/Math.abs(speed), body.getLinearVelocity().y);
			}
			
			// Zero velocities are not stored, so speed keeps the last direction of travel.
			if(body.getLinearVelocity().x != 0)
			{
				speed = body.getLinearVelocity().x;
			}
		}
		
		// Updated every frame, even before body exists, so the first comparison after spawning
		// uses a fresh value.
		lastX = I();
	}
	
	/**
	 * Needs body to have been assigned by SpawnBodyListener first.
	 */
	public void die()
	{
		this.d(false);
		body.setActive(false);
		W();
		U();
		f(true);
	}
	
	public abstract void update();

}
