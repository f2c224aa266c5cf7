/*
 * Game-over button that restarts the round just played. On release it resets the camera view,
 * calls gameScene.n(), registers this scene with the activity and asks SceneManager to start
 * scene.roundIndex with gameMode 0. A press plays the click sound.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.SceneManager;

class GameOverStartLevelButton extends org.andengine.c.e.d {
	final GameOverScene scene;
	GameOverStartLevelButton(GameOverScene scene, float cx, float cy, org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, region, vbo);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		// Replays the same roundIndex. 600 and 352 are half of 1200 and 704.
		if (pSceneTouchEvent.g()) {
			//start level
			scene.camera.a(0f, 0f,
					1200f, 704f);
			scene.camera.a((org.andengine.c.c_2) null);
			scene.camera.a(600f,
					352f);
			
			scene.gameScene.n();

			scene.activity.setGameOverScene(scene);
			// gameMode is set before startLevel runs.
			scene.activity.gameMode = 0;
			SceneManager.getInstance().startLevel(scene.engine, scene.roundIndex);
		} else if (pSceneTouchEvent.f()) {
			if (scene.activity.clickSound != null)
				scene.activity.clickSound.d();
		}

		// As in the level-select button, super.a runs twice on every event and the second result
		// is returned.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
