/*
 * Splash scene whose createScene adds a SplashLogoSprite and a 0.2f timer; SplashTimerCallback
 * then passes a new object to that logo. unloadResources calls R() and ad() on the logo, then on
 * the scene.
 */
package com.quanenex.adventure.game.arcade.level;

import android.view.KeyEvent;

import com.quanenex.adventure.game.arcade.base.BaseScene;
import com.quanenex.adventure.game.arcade.scene.SceneType;

public class SplashScene extends BaseScene {

	org.andengine.c.e.h logo;

	@Override
	public void createScene() {
		// The logo is assigned before the timer is registered, because SplashTimerCallback reads
		// splashScene.logo when it fires.
		logo = new SplashLogoSprite(this, 600f, 400f,
				resources.splashRegion, vertexBufferObjectManager);
		logo.i(0);

		org.andengine.b.b.b.b_2 timeout = new org.andengine.b.b.b.b_2(0.2f, new SplashTimerCallback(this));
		this.a(timeout);
		this.c(logo);
	}

	@Override
	public void onBackKeyPressed() {

	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void unloadResources() {
		// This needs createScene to have run first; otherwise logo is null and this line throws
		// NullPointerException.
		logo.R();
		logo.ad();
		this.R();
		this.ad();
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		return false;
	}
}
