/*
 * Timer callback that SplashScene.createScene registers; when the 0.2f timer fires, it passes a
 * new t(1.8f, 0f, 1.1f, ...) to the scene's logo through a(...).
 */
package com.quanenex.adventure.game.arcade.level;

class SplashTimerCallback implements org.andengine.b.b.b.a_2 {
	final SplashScene splashScene;
	SplashTimerCallback(SplashScene splashScene) {
		this.splashScene = splashScene;
	}


	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		splashScene.logo.a(new org.andengine.c.a.t(1.8f, 0f, 1.1f, org.andengine.g.g.a.c_2.a()));
	}
}
