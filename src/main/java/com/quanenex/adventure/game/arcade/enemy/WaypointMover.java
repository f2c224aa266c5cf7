/*
 * Abstract enemy on a kinematic body with playsSound cleared. onSpawn adds an endlessly repeating
 * pair of one-second m modifiers inside a u, inside a j. Each hit takes one damage, plays
 * moverHitSound when it is set and runs a five-frame sequence. The sequence's
 * WaypointMoverListener then disables the mover and makes it disappear.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public abstract class WaypointMover extends Enemy {

	
	float speed = 3.5f;

	public WaypointMover(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		playsSound = false;
	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {
		// The body is always kinematic, whatever pBodyType was passed. No b_2 is added to the
		// world.
		this.body = org.andengine.d.a.a.d.b(pPhysicsWorld, this, BodyType.KinematicBody, fixdef);
	}
	
	@Override
	public void onSpawn(){
		// Bob up and down by 20 pixels forever
		a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.m(1, I(), I() + 20),
				new org.andengine.c.a.m(1, I() + 20, I()))));
	}

	@Override
	public void hit(){
		super.hit();
		takeDamage(1);
		long[] frames = {0,100,100,100,100};
		if(GameManager.getInstance().moverHitSound != null) GameManager.getInstance().moverHitSound.d();
		// disappear() runs from the listener, not directly from hit(), so removal depends on that
		// callback.
		a(frames,false,new WaypointMoverListener(this));
	}

	
}
