/*
 * SceneManager.transitionToMenu wraps this in an org.andengine.b.b.b.b_2 for the engine. When
 * fired, it passes the event to engine.b, reloads menu resources, builds a new MainMenuScene into
 * the manager's menuScene and makes it active.
 */
package com.quanenex.adventure.game.arcade.scene;

import com.quanenex.adventure.game.arcade.level.MainMenuScene;

class MenuTransitionCallback implements org.andengine.b.b.b.a_2 {
	final SceneManager manager;
	final org.andengine.b.a_2 engine;

	MenuTransitionCallback(SceneManager manager,
			org.andengine.b.a_2 engine) {
		this.manager = manager;
		this.engine = engine;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pEvent) {
		this.engine.b(pEvent);
		GameManager.getInstance().reloadMenuResources();
		this.manager.menuScene = new MainMenuScene();

		this.manager.setActiveScene(this.manager.menuScene);
	}
}
