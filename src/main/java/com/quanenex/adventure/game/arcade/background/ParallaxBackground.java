/*
 * Keeps a list of ParallaxLayer objects and two scroll offsets. Each a(float) update moves offsetX
 * by speedX times the elapsed seconds; when followCamera is set, it also shifts offsetY by
 * parallaxFactor times the change in the camera's n() or o() value. a_ then draws the layers in
 * the order they were added. The static landscape flag is set by the four-argument constructor and
 * read by ParallaxLayer's constructor, so layers built before the background see the previous
 * value.
 */
package com.quanenex.adventure.game.arcade.background;

import android.annotation.SuppressLint;

import java.util.ArrayList;

@SuppressLint("WrongCall")
public class ParallaxBackground extends org.andengine.c.a_2 {
	protected float parallaxFactor = 0.2f;
	
	protected float offsetX;
	protected float offsetY;
	
	/* Picks the axis used for camera extents and tile sizes; shared with ParallaxLayer */
	static boolean landscape = true;
	/**
	 * When this is zero, ParallaxLayer.draw stops at the camera's j() or k() value instead.
	 */
	private float baseOffset = 0;
	private boolean followCamera = false;
	private org.andengine.b.a.b_2 camera;
	/**
	 * Starts at the constructor's reading, so the first update adds no jump when the camera value
	 * is unchanged.
	 */
	private float lastDimension;
	private float delta;
	
	protected float speedX;
	
	private final ArrayList<ParallaxLayer> layers = new ArrayList<ParallaxLayer>();
	/**
	 * Only addLayer changes this, in step with layers, and the draw loop counts up to it.
	 */
	private int layerCount;
	
	public ParallaxBackground() {
		super();
	}
	public ParallaxBackground(org.andengine.b.a.b_2 pCamera, boolean followCamera, int baseOffset, boolean pLandscape) {
		this.camera = pCamera;
		this.followCamera = followCamera;
		this.baseOffset = baseOffset;
		landscape = pLandscape;
		
		if(landscape)
		{
			lastDimension = pCamera.n();
		}
		else
		{
			lastDimension = pCamera.o();
		}
	}
	
	@SuppressLint("WrongCall")
	@Override
	public void a_(final org.andengine.opengl.util.f pGLState, final org.andengine.b.a.b_2 pCamera) {	
		
		super.b(pGLState, pCamera); 
		
		final float offsetX = this.offsetX;
		final float offsetY = this.offsetY;
		final ArrayList<ParallaxLayer> layers = this.layers;
		
		for(int i = 0; i < layerCount; i++) {
			
			// Horizontal layers are drawn from offsetY, which follows the camera; all other layers
			// are drawn from offsetX, which grows with speedX.
			if(layers.get(i).horizontal)
			{
				layers.get(i).draw(pGLState, pCamera, offsetY, baseOffset, landscape);
			}
			else
			{
				layers.get(i).draw(pGLState, pCamera, offsetX, baseOffset, landscape);
			}

		}
	}
	
	@Override
	protected void a(final float pSecondsElapsed) {
		float cameraDimension;
		
		if(landscape)
		{
			cameraDimension = camera.n();
		}
		else
		{
			cameraDimension = camera.o();
		}
		
		
		
		// Example: lastDimension 400, camera now 350 and factor 0.2 give a delta of 50, so offsetY
		// grows by 10.
		if(followCamera && lastDimension != cameraDimension) {
			delta = lastDimension - cameraDimension;
			lastDimension = cameraDimension;
			offsetY += delta * parallaxFactor;
			delta = 0;
		}
		
		// Example: speedX 30 over 0.5 seconds adds 15.
		offsetX += speedX * pSecondsElapsed;
		
		super.a(pSecondsElapsed);
	}
	
	public void addLayer(ParallaxLayer pParallaxLayer) {
		layers.add(pParallaxLayer);
		layerCount++;
	}
}
