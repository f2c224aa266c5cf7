package com.quanenex.adventure.game.arcade.level;

class StoreOpenButton extends org.andengine.c.e.d {

	final GameOverScene scene;
	boolean pressed = false;
	StoreOpenButton(GameOverScene scene, float cx, float cy, org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo) {
		super(cx, cy, region, vbo);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		
		if (pSceneTouchEvent.f()) {
			if (scene.activity.clickSound != null)
				scene.activity.clickSound.d();
			pressed = true;
		} else if (pSceneTouchEvent.g() && pressed) {
			// Tier is (roundIndex - 1) / 20, the same world index GameOverLevelSelectButton uses.
			// fromMenu is false, audio is null and offersOnly is false, so closing skips both the
			// camera call and audio.f().
			scene.a(
					new StoreScene(
							scene.camera,
							scene.activity,
							scene.vertexBufferManager, scene,
							scene.engine, false, (scene.roundIndex - 1)/ 20, null, false),
							false, true, true);
		}

		return true;
	}
}
