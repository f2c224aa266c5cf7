/*
 * Runs when the engine fires its event: it passes the event to engine.b, loads or reloads the
 * level select textures through GameManager, and makes a new LevelSelectScene the SceneManager's
 * active scene.
 */
package com.quanenex.adventure.game.arcade.scene;

import com.quanenex.adventure.game.arcade.level.LevelSelectScene;

/**
 * Builds a fresh level select scene once the loading scene is showing.
 */
class LevelSelectTransitionCallback implements org.andengine.b.b.b.a_2 {
	final SceneManager manager;
	final org.andengine.b.a_2 engine;

	LevelSelectTransitionCallback(SceneManager manager,
			org.andengine.b.a_2 engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pEvent) {
		this.engine.b(pEvent);

		// Loads on the first visit and reloads on later ones; a new scene is created either way.
		if (this.manager.levelSelectScene == null) {
			GameManager.getInstance().loadLevelSelectResources();
		} else {
			GameManager.getInstance().reloadLevelSelectResources();
		}

		// The null test above reads this field before it is overwritten here, so the order of
		// these steps matters.
		this.manager.levelSelectScene = new LevelSelectScene();

		this.manager.setActiveScene(this.manager.levelSelectScene);
	}
}
