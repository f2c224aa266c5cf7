/*
 * Touch pad that turns the player. Local x below J()/2 faces left and anything else faces right,
 * with the wheel sprites switched to match. A release stops horizontal motion and resets both
 * wheels.
 */
package com.quanenex.adventure.game.arcade.level;

class MoveTouchArea extends org.andengine.c.b.b_2 {

	final LevelScene scene;
	
	/**
	 * 0 none, 1 left, 2 right. A side acts only when state differs, so repeated move events in one
	 * half do not repeat updateAnim.
	 */
	int state = 0;

	MoveTouchArea(LevelScene scene, float pX, float pY, float pWidth,
			float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);

		this.scene = scene;

	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		// 0 = down, 2 = move, 1 = up
		switch (pSceneTouchEvent.e()) {
		case 2:
		case 0:
			if (pTouchAreaLocalX < J() / 2) {
				if (state == 2 || state == 0) {
					scene.wheelLeft.k(0);
					scene.wheelRight.k(1);
					state = 1;
					scene.player.setFacingRight(false);
					scene.player.updateAnim();
				}
				
			} else {
				if (state == 1 || state == 0) {
					scene.wheelLeft.k(1);
					scene.wheelRight.k(0);
					state = 2;
					scene.player.setFacingRight(true);
					scene.player.updateAnim();
				}
			}
			break;
		case 1:
			state = 0;
			scene.player.stopHorizontal();
			scene.wheelLeft.k(0);
			scene.wheelRight.k(0);
			break;
		}
		return true;
	}

}
