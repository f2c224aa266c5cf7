/*
 * Describes one tiled layer: its texture, speed factor, axis and tile size. draw repeats the
 * texture along that axis, starting from a wrapped offset and stopping once a running offset
 * reaches a limit, all between pGLState.j() and pGLState.k().
 */
package com.quanenex.adventure.game.arcade.background;

public class ParallaxLayer {
	final org.andengine.c.d.a_2 texture;
	final float parallaxSpeed;
	final boolean horizontal;
	/**
	 * Fixed when the layer is built. If ParallaxBackground.landscape is true it is the texture's
	 * K() times pTileScale, otherwise its M() times pTileScale.
	 */
	final float tileSize;
	
	public ParallaxLayer(float pParallaxSpeed, final org.andengine.c.d.a_2 pTextureRegion, boolean horizontal, int pTileScale) {
		parallaxSpeed = pParallaxSpeed;
		texture = pTextureRegion;
		this.horizontal = horizontal;
		if(ParallaxBackground.landscape)
		{
			tileSize = texture.K() * pTileScale;
		}
		else
		{
			tileSize = texture.M() * pTileScale;
		}
		
	}
	
	public void draw(final org.andengine.opengl.util.f pGLState, final org.andengine.b.a.b_2 pCamera, float pOffsetY, float pOffsetC, boolean pLandscape) {
		pGLState.j();
		float cap;
		// A nonzero pOffsetC, which is the background's baseOffset, replaces the camera's j() or
		// k() value as the stopping point.
		if(pOffsetC != 0)
		{
			cap = pOffsetC;
		}
		else
		{
			if(pLandscape)
			{
				cap = pCamera.j();
			}
			else
			{
				cap = pCamera.k();
			}
			
		}
		// Wraps the scaled offset into the range (-tileSize, 0]. Example: tileSize 100, offset 250
		// and speed 1 give 50, which the loop turns into -50.
		float currentTileOffset = (pOffsetY * parallaxSpeed) % tileSize;
		while(currentTileOffset > 0) {
			currentTileOffset -= tileSize;
		}
		if(horizontal) {
			pGLState.a(currentTileOffset, 0, 0);
		} else {
			pGLState.a(0 , currentTileOffset, 0);
		}
		// The do-while draws at least one tile. Each pass moves the drawing position by tileSize-1
		// but adds tileSize to the counter.
		do {
			texture.a(pGLState, pCamera);
			
			if(horizontal) {
				pGLState.a(tileSize-1, 0, 0);
			} else {
				pGLState.a(0 , tileSize-1, 0);
			}
			currentTileOffset += tileSize;
		} while(currentTileOffset < cap);

		pGLState.k();
	}
}
