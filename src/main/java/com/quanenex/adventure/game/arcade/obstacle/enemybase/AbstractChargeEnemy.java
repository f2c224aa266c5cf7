/*
 * Abstract a_2 base for charge enemies, set up entirely in its constructor. The constructor calls
 * a(150L) and e(true), adds an m modifier whose ChargeTurnListener adds a further j modifier when
 * it calls back, and adds a b_2 of 10 whose ShowOnLandListener calls d(false) and f(true). Each
 * frame, a(float) runs the superclass step and then the subclass update.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.b.a.b_2;
import org.andengine.c.a.m;
import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;
import org.andengine.opengl.util.f;

public abstract class AbstractChargeEnemy extends a_2{

	public AbstractChargeEnemy(float pX, float pY,
			c_2 pTextureRegion,
			e pRectangleVertexBufferObject, org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixDef
			) {
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
	
	
		a(150L);
		e(true);
		
		// The values for m are read from I() once, here, so the span I() to I()+80 is fixed at the
		// spawn point.
		final m moveModifier = 
				new m(1f, this.I(), this.I() + 80, 
					new ChargeTurnListener(this));
		
		this.a(moveModifier);
	
		a(new org.andengine.b.b.b.b_2(10,
				new ShowOnLandListener(this)));
		
	}
	

	@Override
	protected void b(final f pGLState, final b_2 pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		update();
	}
	
	public void die()
	{
		W();
		this.d(false);
		W();
		U();
		f(true);
	}
	
	/**
	 * Called on every a(float) call, after super.a, so the superclass step has already run.
	 */
	public abstract void update();

}
