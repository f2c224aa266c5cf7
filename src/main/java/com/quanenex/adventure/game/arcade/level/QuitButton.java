/*
 * Restarts the paused level: on a g() event it resets the camera, releases the current level,
 * takes GameManager out of the pause state and asks SceneManager to start the same levelNumber
 * again. An f() event only plays the click sound.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.SceneManager;

class QuitButton extends org.andengine.c.e.d {
	final PauseScene pauseScene;

	QuitButton(PauseScene cl, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		pauseScene = cl;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.g()) {
			pauseScene.camera.a(0, 0, 1200, 704);
			pauseScene.camera.a((org.andengine.c.c_2) null);
			// 600 and 352 are half of the 1200 by 704 passed just above; LevelSelectButton passes
			// 600 and 240 here instead.
			pauseScene.camera.a(600, 352);
			pauseScene.gameScene.releaseLevel();
			pauseScene.activity.resumeFrom(pauseScene);
			pauseScene.activity.paused = false;
			SceneManager.getInstance().startLevel(pauseScene.engine, pauseScene.levelNumber);
		} else if(pSceneTouchEvent.f()) {
			if(pauseScene.activity.clickSound != null) pauseScene.activity.clickSound.d();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
