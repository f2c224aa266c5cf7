/*
 * SceneManager.transitionToLevel wraps this in an org.andengine.b.b.b.b_2 for the engine. When
 * fired, it passes that event to engine.b, calls GameManager.prepareLevel for the stored level,
 * then builds a LevelScene, stores it in the manager and makes it the active scene in place of
 * introScene.
 */
package com.quanenex.adventure.game.arcade.scene;

import com.quanenex.adventure.game.arcade.level.LevelScene;

class LevelTransitionCallback implements org.andengine.b.b.b.a_2 {
	final SceneManager manager;
	final org.andengine.b.a_2 engine;
	final int level;

	LevelTransitionCallback(SceneManager manager,
			org.andengine.b.a_2 engine, int level) {
		this.manager = manager;
		this.engine = engine;
		this.level = level;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pEvent) {
		this.engine.b(pEvent);
		GameManager.getInstance().prepareLevel(this.level);
		this.manager.levelScene = new LevelScene(this.level);

		this.manager.setActiveScene(this.manager.levelScene);
	}
}
