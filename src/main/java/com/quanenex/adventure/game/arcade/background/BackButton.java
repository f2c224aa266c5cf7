/*
 * Extends org.andengine.c.e.d and keeps the SoundSettingsScene that built it, a GameManager and a
 * return scene. Its a override forwards each event to the superclass, then either hands the engine
 * a DetachTask or plays clickSound.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class BackButton extends org.andengine.c.e.d {

	final SoundSettingsScene owner;
	final GameManager gameContext;
	final org.andengine.c.c.e returnTarget;

	BackButton(SoundSettingsScene owner,
			float x, float y, org.andengine.opengl.c.c.c_2 textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager, GameManager pGameContext,
			org.andengine.c.c.e pReturnTarget) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.owner = owner;
		this.gameContext = pGameContext;
		this.returnTarget = pReturnTarget;
	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (pSceneTouchEvent.g()) {
			// The DetachTask is given to the engine rather than run here, and it receives the
			// button itself as its argument.
			this.gameContext.engine.a(new DetachTask(this));
		} else if (pSceneTouchEvent.f()) {
			// clickSound may be absent, so it is checked before use.
			if (GameManager.getInstance().clickSound != null) {
				GameManager.getInstance().clickSound.d();
			}
		}

		// Returns true for every event, including events that match neither g() nor f().
		return true;
	}
}
