package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.level.LevelScene;

/**
 * Starts as a static body. Once hit() runs, its fixtures become sensors and the body
 * turns dynamic, so it falls through other bodies instead of pushing them.
 */
public abstract class FallingBlock extends Enemy {

	private boolean armed = false;
	public boolean triggered = false;
	boolean sensorActive = false;

	public LevelScene scene;
	
	public FallingBlock(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con, LevelScene s) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		scene = s;

	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {		
		// The circle radius is 70% of half the sprite width. For example, a 64-pixel sprite gives
		// 32 * 0.7 = 22.4 pixels.
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, H(), I(), 
				J()/2f * 3.5f/5f, BodyType.StaticBody, fixdef);
		pPhysicsWorld.a(new org.andengine.d.a.a.b_2(this, body, true, true));
	}
	
	@Override
	public void onSpawn(){
		armed = true;
		triggered = true;
		a(new long[]{120,120,120,120,120,120,0});
		if(!isDead())this.a(new org.andengine.b.b.b.b_2(0.5f, new RepeatCallback(this)));
	}
	

	@Override
	public void hit(){
		super.hit();
		takeDamage(1);
		// Turn every fixture into a sensor and let the block fall
		for(int i = 0; i < body.getFixtureList().size; i++){
			body.getFixtureList().get(i).setSensor(true);
		}
		// Every fixture is a sensor before the body turns dynamic, so the falling block never
		// collides.
		body.setType(BodyType.DynamicBody);
		// A nonzero hitDirection knocks the block back. A zero hitDirection removes it.
		if(hitDirection!=0){
			knockBack(hitDirection);
		}
		else{
			disappear();
		}
	}
	
	
	@Override
	protected void a(float pSecondsElapsed ) {
		super.a(pSecondsElapsed);
		// Keep the physics body on the sprite (32 pixels per meter)
		body.setTransform(H()/32f, I()/32f, 0);

	}
}
