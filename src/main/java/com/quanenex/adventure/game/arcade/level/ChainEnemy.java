/*
 * WanderingSprite that checks each tick whether it is touching the player's hitbox. A form-0
 * player without star power or freeze is killed after backgroundMusic.e(). A player in any other
 * form instead goes through onPlayerHit and flashHit(8).
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.enemy.WanderingSprite;

class ChainEnemy extends WanderingSprite {

	final LevelScene outer;

	ChainEnemy(LevelScene o,
			float x, float y, org.andengine.opengl.c.c.b_2 pTextureRegion,
			org.andengine.opengl.d.e vbom, org.andengine.b.a.a_2 pScene, boolean isFlipped)
	{
		super(x, y, pTextureRegion, vbom, pScene, isFlipped);
		this.outer = o;
	}

	@Override
	public void onTick() {
		// Damage applies only when a(camera) is false and a(hitbox) is true. Invincible or
		// already hurt players are skipped. Form 0 calls killPlayer; otherwise flashHit(8) is
		// used.
		if (!a(outer.camera)) {
			if (a(outer.player.hitbox)) {
				if (!outer.player.hasStarPower()) {
					if (!outer.player.isFrozen()) {
						if (outer.player.form == 0) {
							// backgroundMusic can be null, and then the kill goes ahead without
							// the music call.
							if (outer.backgroundMusic != null) {
								outer.backgroundMusic.e();
							}
							outer.killPlayer(true, false);
						} else {
							outer.onPlayerHit();
							outer.player.flashHit(8);
						}
					}
				}
			}

		}
	}
}
