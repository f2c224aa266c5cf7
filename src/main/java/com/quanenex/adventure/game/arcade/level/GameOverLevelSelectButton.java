/*
 * Game-over button that, on release, resets the camera, stores the world of the round just played,
 * resets the level state and hands the engine to SceneManager's level-select transition. A press
 * only plays the click sound.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

class GameOverLevelSelectButton extends org.andengine.c.e.d {
	final GameOverScene scene;
	GameOverLevelSelectButton(GameOverScene scene, float cx, float cy, org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, region, vbo);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		if (pSceneTouchEvent.g()) {
			// Two a(...) calls with null come before the camera is set to a 1200 by 704 view
			// centred on 600, 240.
			scene.camera.a((org.andengine.b.a.a.a_2) null);
			scene.camera.a(0f, 0f,
					1200f, 704f);
			scene.camera.a((org.andengine.c.c_2) null);
			scene.camera.a(600f,
					240f);
			
			// 20 rounds per world, using integer division: round 20 gives world 0 and round 21
			// gives world 1. The value is saved before the scene switch.
			scene.activity.selectedWorld = (scene.roundIndex - 1) / 20;
			GameManager.getInstance().resetLevelState();
			
			// gameScene.n() runs before the scene is registered with setGameOverScene and before
			// the transition starts.
			scene.gameScene.n();

			scene.activity.setGameOverScene(scene);
			scene.activity.showingLevelSelect = false;
			SceneManager.getInstance().transitionToLevelSelect(scene.engine);
		} else if (pSceneTouchEvent.f()) {
			if (scene.activity.clickSound != null)
				scene.activity.clickSound.d();
		}

		// super.a already ran at the top of this method, so it runs twice on every event, and this
		// second result is what gets returned.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
