package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Solid platform given velocity -3.5 on x. It is removed once it passes the camera's left bound.
 */
public abstract class ScrollingPlatform extends Enemy {	
	
	float scrollSpeed = 3.5f;

	public ScrollingPlatform(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		this.i(true);
		this.setSpeed(scrollSpeed);
	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {	
		body = org.andengine.d.a.a.d.b(pPhysicsWorld, this, BodyType.StaticBody, fixdef);
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body));
	}
	

	
	@Override
	public void onSpawn(){
		body.setLinearVelocity(new Vector2(-scrollSpeed , 0));
		a(new long[]{100,100,100,100,0});
	}
	
	@Override
	protected void a(float pSecondsElapsed ) {
		super.a(pSecondsElapsed);
		// Remove once it has scrolled past the left bound
		if(H() < GameManager.getInstance().camera.b()){
			// Disabled first, then removed, the same order as WaypointMoverListener.
			enabled = false;
			disappear();
		}
	}


	@Override
	public void hit(){
		super.hit();
		// A nonzero hitDirection knocks it back. A zero hitDirection removes it.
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
