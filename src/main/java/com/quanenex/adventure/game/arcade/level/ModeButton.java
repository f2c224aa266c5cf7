package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class ModeButton extends org.andengine.c.e.d {
	final PauseScene pauseScene;
	boolean pressed = false;

	ModeButton(PauseScene cl, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		pauseScene = cl;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// pressed is set on the f() branch and cleared by the g() event that opens the store.
		if(pSceneTouchEvent.f()) {
			if(pauseScene.activity.clickSound != null) GameManager.getInstance().clickSound.d();
			pressed = true;
		} else if(pSceneTouchEvent.g() && pressed) {
			pressed = false;
			// As with the HUD's store button, the store reads and later sets the level's coins.
			pauseScene.gameScene.playGamesPrefs.edit().putInt("coinsCollectedGP", pauseScene.gameScene.coinCount).commit();
			// StoreScene gets the world index (levelNumber - 1) / 20, as in LevelSelectButton; for
			// example, level 25 gives 1.
			pauseScene.a(new StoreScene(pauseScene.camera, pauseScene.activity,
					pauseScene.bufferManager,
					pauseScene, pauseScene.engine, false, (pauseScene.levelNumber - 1) / 20, null, false), false, true, true);
		}
		return true;
	}
}
