/*
 * Full-screen background sprite for the main menu; its b override runs the parent's b with the
 * same GL state and camera, then calls d() on that GL state.
 */
package com.quanenex.adventure.game.arcade.level;

class BackgroundSprite extends org.andengine.c.e.h {
	final MainMenuScene menuScene;

	BackgroundSprite(MainMenuScene cl, float pX, float pY, float pWidth,
			float pHeight, org.andengine.opengl.c.c.b_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pSpriteVertexBufferObjectManager);
		menuScene = cl;
	}

	@Override
	protected void b(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
}
