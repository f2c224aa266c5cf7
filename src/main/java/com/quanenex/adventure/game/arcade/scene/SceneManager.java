/*
 * A process-wide singleton that records the current BaseScene and its SceneType and switches
 * between splash, menu, loading, level-select and level scenes. The expected order is
 * createSplashScene first, then init, which loads resources, builds the menu and the LoadingScene,
 * shows the menu and disposes of the splash. The transition methods each show introScene, some
 * load or unload resources, and then each gives the engine an org.andengine.b.b.b.b_2 built with
 * 0.1f and a callback.
 */
package com.quanenex.adventure.game.arcade.scene;

import com.quanenex.adventure.game.arcade.base.BaseScene;
import com.quanenex.adventure.game.arcade.level.LoadingScene;
import com.quanenex.adventure.game.arcade.level.MainMenuScene;
import com.quanenex.adventure.game.arcade.level.SplashScene;

public class SceneManager {
	private BaseScene splashScene;
	BaseScene menuScene;
	public LoadingScene introScene;
	BaseScene levelScene;
	BaseScene levelSelectScene;
	/**
	 * Built when the class initializes, so the engine field reads GameManager.getInstance().engine
	 * at that moment; GameManager must already have its engine by then.
	 */
	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * createSplashScene sets currentScene without changing this value; setActiveScene updates
	 * both.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	private BaseScene currentScene;

	private org.andengine.b.a_2 engine = GameManager.getInstance().engine;

	public void setActiveScene(final BaseScene scene) {
		this.engine.a(scene);
		this.currentScene = scene;
		this.currentSceneType = scene.getSceneType();
	}

	/**
	 * Requires createSplashScene to have run first: disposeSplashScene dereferences splashScene.
	 */
	public void init() {
		GameManager.getInstance().loadMenuTextures();
		GameManager.getInstance().loadFonts();
		GameManager.getInstance().loadMenuSounds();
		GameManager.getInstance().loadOptionsTextures();
		GameManager.getInstance().loadLoadingTextures();

		this.menuScene = new MainMenuScene();
		this.introScene = new LoadingScene();

		this.setActiveScene(this.menuScene);

		// Connects googleApiClient only when its h() check is false and the activity reports a
		// network connection; otherwise no attempt is made here.
		if ( !GameManager.getInstance().googleApiClient.h() ) {
			if (GameManager.getInstance().activity.isNetworkConnected()) {
				GameManager.getInstance().googleApiClient.connect();
			}
		}

		// Runs last, after setActiveScene has replaced the splash as the current scene.
		this.disposeSplashScene();
	}

	public void transitionToLevelSelect(final org.andengine.b.a_2 engine) {
		this.introScene.updateScroll();
		this.setActiveScene(this.introScene);
		this.levelScene = null;
		GameManager.getInstance().unloadMenuResources();
		engine.a(new org.andengine.b.b.b.b_2(0.1f, false,
				new LevelSelectTransitionCallback(this, engine)));
	}

	public void createSplashScene(final org.andengine.f.c_2 parent) {
		GameManager.getInstance().loadSplashResources();
		this.splashScene = new SplashScene();
		this.currentScene = this.splashScene;
		// The splash goes to parent.a, not setActiveScene, so currentSceneType is left unchanged.
		parent.a(this.splashScene);
	}

	private void disposeSplashScene() {
		GameManager.getInstance().unloadSplashResources();
		this.splashScene.unloadResources();
		this.splashScene = null;
	}

	public void transitionToLevel(final org.andengine.b.a_2 engine, final int level) {
		this.introScene.updateScroll();
		this.setActiveScene(this.introScene);
		// Levels share resource groups in pairs: 10 and 20, 30 and 40, 70 and 80. Levels 50 and 60
		// each have their own group, and any other level loads nothing here. Example: level 30
		// runs loadLevels30And40Resources, then the menu and level-select unloads.
		if ((level == 10) || (level == 20)) {
			GameManager.getInstance().loadLevels10And20Resources();
		} else if ((level == 30) || (level == 40)) {
			GameManager.getInstance().loadLevels30And40Resources();
		} else if (level == 50) {
			GameManager.getInstance().loadLevel50Resources();
		} else if (level == 60) {
			GameManager.getInstance().loadLevel60Resources();
		} else if ((level == 70) || (level == 80)) {
			GameManager.getInstance().loadLevels70And80Resources();
		}
		GameManager.getInstance().unloadMenuResources();
		GameManager.getInstance().unloadLevelSelectResources();
		engine.a(new org.andengine.b.b.b.b_2(0.1f, false,
				new LevelTransitionCallback(this, engine, level)));
	}

	/**
	 * Unlike transitionToLevel, this loads and unloads nothing, and LevelStartCallback also skips
	 * prepareLevel.
	 */
	public void startLevel(final org.andengine.b.a_2 engine, final int level) {
		this.introScene.updateScroll();
		this.setActiveScene(this.introScene);
		engine.a(new org.andengine.b.b.b.b_2(0.1f, false, new LevelStartCallback(
				this, engine, level)));
	}

	public void transitionToMenu(final org.andengine.b.a_2 engine) {
		this.introScene.updateScroll();
		this.setActiveScene(this.introScene);
		engine.a(new org.andengine.b.b.b.b_2(0.1f, false,
				new MenuTransitionCallback(this, engine)));
	}

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getActiveScene() {
		return this.currentScene;
	}

}
