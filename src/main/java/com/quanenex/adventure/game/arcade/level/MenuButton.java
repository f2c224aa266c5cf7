/*
 * Game-over button that, on a g() event, passes 1.5f to i() and calls the scene's loadAds(); on an
 * f() event it calls d() on the activity's clickSound when one exists.
 */
package com.quanenex.adventure.game.arcade.level;

class MenuButton extends org.andengine.c.e.d {
	final GameOverScene scene;
	MenuButton(GameOverScene scene, float cx, float cy, org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, region, vbo);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (pSceneTouchEvent.g()) {
			float bigger = 1.0f;

			// 1.0f + 0.5f, so i() always receives 1.5f.
			i(bigger + 0.5f);

			this.scene.loadAds();

		} else if (pSceneTouchEvent.f()) {
			if (scene.activity.clickSound != null)
				scene.activity.clickSound.d();
		}

		return super.a(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}
}
