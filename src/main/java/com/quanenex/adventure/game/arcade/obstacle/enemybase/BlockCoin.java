/*
 * All setup happens in the constructor: frame timings, e(true), then a two-leg modifier. Each leg
 * lasts 0.3 seconds, so the trip takes 0.6 seconds before BlockCoinEndListener runs on the sprite.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.c.a.m;
import org.andengine.c.a.u;
import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

/**
 * Animated sprite that moves 80 units along its Y axis and back once.
 */
public class BlockCoin extends a_2{

	public BlockCoin	(	final float pX,
			final float pY,
			final c_2 pTiledTextureRegion,
			final e pTiledSpriteVertexBufferObject){
		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
		// Forty for the first four values, zero for the last four.
		a(new long[]{40,40,40,40,0,0,0,0});
		e(true);
		
		// Both ends are I() as read now, e.g. 100 → 180 → 100. Only the second leg carries a
		// listener.
		final u sequence = 
				new u(new m(0.3f, this.I(), this.I() + 80, org.andengine.g.g.a.b_2.a()),
					new m(0.3f, this.I() + 80, this.I(), new BlockCoinEndListener(this), org.andengine.g.g.a.a_2.a()));
		
		// The sequence only takes effect once it is registered here; no other modifier is added.
		this.a(sequence);
	}
	
	

}
