/*
 * Abstract sprite that calls onTick every frame. On the first frame in which H() minus target.n()
 * is under 704 (44*16), it calls f(1) and registers a j around an s built from 0.2f and a shifted
 * N(); spawned keeps this to once.
 */
package com.quanenex.adventure.game.arcade.enemy;

import android.util.Log;

import java.util.Random;

public abstract class WanderingSprite extends
		org.andengine.c.e.h {

	private org.andengine.b.a.a_2 target;
	private boolean spawned = false;
	boolean randomDirection;

	public WanderingSprite(float pX, float pY,
			org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager,
			org.andengine.b.a.a_2 target, boolean randomDirection) {
		super(pX, pY, pTextureRegion,
				pVertexBufferObjectManager);
		this.e(true);
		this.randomDirection = randomDirection;

		this.target = target;
		this.d( pY - (this.L() / 2));
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);

		if (!spawned && this.H() - this.target.n() < 44 * 16) {
			spawned = true;
			this.f(1);
			Random random = new Random();
			Log.e("vv", "" +random.nextInt(2));
			int direction = 1;
			if(randomDirection && random.nextInt(2)==1)
				direction = -1;
			if(randomDirection){
				float baseY = this.N();
				// With randomDirection, a coin flip picks the sign and the shift is 12 to 19, so
				// N()=200 with sign -1 and nextInt(8)=3 gives 185. Without it the shift is always
				// +11.
				float targetY = baseY+(direction * (12 + random.nextInt(8)));
				org.andengine.c.a.s move = new org.andengine.c.a.s(0.2f,targetY);
				a(new org.andengine.c.a.j(move));
			} else {
				float targetY = this.N()+(direction * 11);
				org.andengine.c.a.s move = new org.andengine.c.a.s(0.2f,targetY);
				a(new org.andengine.c.a.j(move));
			}
			
		}

		onTick();

	}

	public abstract void onTick();


}
