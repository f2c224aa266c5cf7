/*
 * Abstract a_2 base whose constructor sets up frames, scale and a t modifier, then adds an m
 * modifier over I() to I()+90. When that m calls back, FlagAndJumpListener sets triggered and adds
 * a j modifier. Each frame, a(float) runs the superclass step and then update, whatever the value
 * of triggered.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.m;
import org.andengine.c.a.t;
import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

public abstract class AbstractChargedEnemy extends a_2{

	/**
	 * Set to true only by FlagAndJumpListener. No code in this class reads it.
	 */
	boolean triggered = false;
	
	public AbstractChargedEnemy(float pX, float pY,
			c_2 pTextureRegion,
			e pRectangleVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixDef
			) {
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	
	
		// Four entries, one per frame, with the last held for 600.
		a(new long[]{150,150,150,600});
		e(true);
		i(0.2f);
		a(new t(0.2f,0.2f,0.8f));
		a(new m(1f, this.I(), this.I()+ 90,
				new FlagAndJumpListener(this)));		
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		update();
	}
	
	public void die()
	{
		this.d(false);
		W();
		U();
		f(true);
	}
	
	public abstract void update();
	
}
