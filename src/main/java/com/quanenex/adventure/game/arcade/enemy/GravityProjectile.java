/*
 * Static enemy whose circle radius comes from J(). onSpawn adds one entity modifier: a j wrapping
 * an s that is built from 0.15 and -20.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Static circle-bodied enemy created disabled. hit() only runs the base behaviour, so it
 * neither takes damage nor disappears here.
 */
public abstract class GravityProjectile extends Enemy {	

	public GravityProjectile(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		enabled = false;
	}

	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {
		// The radius is J() times 0.4, so a J() of 40 gives 16.
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, H(), I(), 
				J() * 4f/10f, BodyType.StaticBody, fixdef);
		// Registered with false, false, unlike FallingBlock and KinematicHazard, which pass true,
		// true.
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body, false, false));
	}
	
	@Override
	public void onSpawn(){
		a(new org.andengine.c.a.j(new org.andengine.c.a.s(0.15f, -20)));
	}
	
	@Override
	public void hit(){
		super.hit();

	}
	
}
