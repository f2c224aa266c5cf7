/*
 * Handles touches on the action button sprite and passes them on to the scene's player. A press
 * always shows the foot hit. When the player is in range or inside the trigger zone, a press also
 * moves the player into or out of the bonus area, chosen by scene.airborneAction. A release plays
 * the idle animation only while the level has not ended and jumpCount is above zero.
 */
package com.quanenex.adventure.game.arcade.level;

class ActionTouchArea extends org.andengine.c.e.d {

	final LevelScene scene;
	
	ActionTouchArea(LevelScene scene, float pX, float pY,
			org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.scene = scene;

	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		// 0 = down, 1 = up
		switch (pSceneTouchEvent.e()) {
		case 0:
			scene.player.showFootHit();
			if (scene.playerInRange || scene.triggerZoneEntered) {	
				// Airborne actions set armed only in a water level; ground actions clear it
				// under the same condition.
				if(scene.airborneAction) {
					scene.sendPlayerBehindMap();
					scene.player.enterBonusArea(scene.fallX, scene.levelWidth, scene, scene.bonusMarginX);
					if (scene.waterLevel) scene.player.armed = true;
				} else {
					scene.player.exitBonusArea(scene.spawnX, scene.spawnY,
							scene.levelWidth, scene);
					if (scene.waterLevel) scene.player.armed = false;
				}
			}
			
			
			break;
		
		case 1:
			if (!scene.player.levelEnded && scene.player.jumpCount > 0) {
				scene.player.playIdle();
			}
			
			break;
		}
		// Reports the touch as handled in every case and ignores what super.a returned.
		return true;
	}
}
