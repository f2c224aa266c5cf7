/*
 * Logo that SplashScene creates and hands to its timer callback; its b(...) override runs the
 * superclass's b with the given GL state and camera first, then calls d() on that GL state.
 */
package com.quanenex.adventure.game.arcade.level;

class SplashLogoSprite extends org.andengine.c.e.h {
	final SplashScene splashScene;
	SplashLogoSprite(SplashScene splashScene, float cx, float cy, org.andengine.opengl.c.c.b_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(cx, cy, pTextureRegion, pVertexBufferObjectManager);
		this.splashScene = splashScene;
	}

	@Override
	protected void b(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
}
