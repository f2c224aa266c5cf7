/*
 * Backdrop that StoreScene places first and positions by tier. Its b(...) override runs the
 * superclass's b with the given GL state and camera, then calls d() on that GL state.
 */
package com.quanenex.adventure.game.arcade.level;

class StoreBackdrop extends org.andengine.c.e.h {
	final StoreScene store;
	StoreBackdrop(StoreScene store,
			float cx,
			float cy,
			float width,
			float height,
			org.andengine.opengl.c.c.b_2 texture,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, width, height, texture, vbo);
		this.store = store;
	}

	@Override
	protected void b(org.andengine.opengl.util.f gl, org.andengine.b.a.b_2 cam) {
		super.b(gl, cam);
		gl.d();
	}
}
