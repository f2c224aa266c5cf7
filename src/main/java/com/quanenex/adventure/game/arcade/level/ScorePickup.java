package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.obstacle.enemybase.AbstractTimedEnemy;

/**
 * Pickup worth 50 points, which can be collected only once.
 */
class ScorePickup extends AbstractTimedEnemy {

	final LevelScene scene;
	boolean collected = false;
	
	ScorePickup(LevelScene scene, float pX, float pY, org.andengine.opengl.c.c.c_2 iTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, boolean playSounds) {
		super(pX, pY, iTextureRegion, pVertexBufferObjectManager, playSounds);

		this.scene = scene;
	}

	@Override
	public void update() {
		
		// Collection is ignored off screen or after the player has finished. The collected flag
		// stops repeat scoring on later frames of the same contact.
		if (!a(scene.camera) && !collected && scene.player.a(this) && !scene.player.finished) {
			onDefeated();
			collected = true;
			if (scene.resources.coinSound != null) scene.resources.coinSound.d();
			scene.addScore(50);
		}
	}	
}
