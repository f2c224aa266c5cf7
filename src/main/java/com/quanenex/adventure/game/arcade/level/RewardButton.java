/*
 * Reward-video button on the main menu's coin HUD: a g() event calls e() on the menu music when it
 * exists, sets i(0.9f) on itself and calls showRewardedVideo, while an f() event plays the click
 * sound. It returns true for every event.
 */
package com.quanenex.adventure.game.arcade.level;

class RewardButton extends org.andengine.c.e.d {
	final MainMenuScene menuScene;

	RewardButton(MainMenuScene menuScene, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObjectManager);
		this.menuScene = menuScene;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if(pSceneTouchEvent.g()) {
			if(menuScene.music != null) menuScene.music.e();
			i(0.9f);
			menuScene.showRewardedVideo();
		} else if(pSceneTouchEvent.f()) {
			if(menuScene.resources.clickSound != null) menuScene.resources.clickSound.d();
		}
		return true;
	}
}
