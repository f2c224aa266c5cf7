/*
 * Abstract a_2 base that stays idle until its spawn modifier finishes. The constructor adds an m
 * over I() to I()+48. When that m calls back a, TriggerListener sets triggered. From then on,
 * a(float) calls update on each frame.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.c.a.m;
import org.andengine.c.a.t;
import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

public abstract class AbstractFlaggedEnemy extends a_2{

	boolean triggered = false;
	
	public AbstractFlaggedEnemy(final float pX, final float pY, final c_2 pTextureRegion, final e pRectangleVertexBufferObject) {
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
		a(new long[]{150, 150, 150, 600});
		i(0.2f);
		a(new t(0.2f, 0.2f, 1f));
		a(new m(0.6f, this.I(), this.I() + 48, new TriggerListener(this))); 
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		
	// Until TriggerListener runs, only the superclass step happens and update is skipped.
	if(triggered){
		update();
		}
	}
	
	public abstract void update();
	
	public void die()
	{
		this.d(false);
		W();
		U();
		f(true);
	}

}
