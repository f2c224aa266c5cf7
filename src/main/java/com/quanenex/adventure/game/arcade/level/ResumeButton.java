/*
 * Returns from the pause overlay to the running level on a g() event: GameManager leaves the pause
 * state, the level resumes, f() is called on the music and the tiled map, and ads are hidden. An
 * f() event only plays the click sound.
 */
package com.quanenex.adventure.game.arcade.level;

class ResumeButton extends org.andengine.c.e.d {
	final PauseScene pauseScene;

	ResumeButton(PauseScene cl, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		pauseScene = cl;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.g()) {
			pauseScene.activity.resumeFrom(pauseScene);
			pauseScene.gameScene.resume();
			pauseScene.camera.p().d(0);
			if(pauseScene.music != null) pauseScene.music.f();			
						
			pauseScene.activity.activity.onAdVisibilityChanged(false);
			// The tiled map is used only once tiledMapLoaded is set, and any exception from its
			// f() is ignored; it is the last step, so nothing else is skipped.
			if(pauseScene.activity.tiledMapLoaded) { 
				try {
					pauseScene.activity.tiledMap.f();
				} catch(Exception ex) { }
			}
		} else if(pSceneTouchEvent.f()) {
			if(pauseScene.activity.clickSound != null) pauseScene.activity.clickSound.d();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
