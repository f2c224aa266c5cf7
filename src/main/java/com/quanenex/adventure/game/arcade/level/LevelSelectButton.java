/*
 * Leaves a paused level for the level-select screen: it resets the camera, selects the world that
 * holds the current level, releases the level, clears the pause state and starts the transition.
 * Unlike the Play Games buttons it acts on any g() event without a pressed flag, and an f() event
 * only plays the click.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

class LevelSelectButton extends org.andengine.c.e.d {
	final PauseScene pauseScene;

	LevelSelectButton(PauseScene cl, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		pauseScene = cl;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.g()) {
			pauseScene.camera.a((org.andengine.b.a.a.a_2) null);
			pauseScene.camera.a(0, 0, 1200, 704);
			pauseScene.camera.a((org.andengine.c.c_2) null);
			pauseScene.camera.a(600, 240);
			// Twenty levels per world, by integer division: levels 1 to 20 give world 0, level 21
			// gives (21 - 1) / 20 = 1, and level 40 still gives 1.
			pauseScene.activity.selectedWorld = (pauseScene.levelNumber - 1) / 20;
			// The level state is reset before the current level is disposed and before paused is
			// cleared.
			GameManager.getInstance().resetLevelState();
			pauseScene.gameScene.releaseLevel();
			pauseScene.activity.resumeFrom(pauseScene);
			pauseScene.activity.paused = false;
			pauseScene.activity.levelSelected = true;
			SceneManager.getInstance().transitionToLevelSelect(pauseScene.engine);
		} else if(pSceneTouchEvent.f()) {
			if(pauseScene.activity.clickSound != null) pauseScene.activity.clickSound.d();
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
