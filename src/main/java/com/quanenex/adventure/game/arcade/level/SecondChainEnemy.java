/*
 * Wandering sprite that, on each tick, checks whether it overlaps the LevelScene player's hitbox,
 * skipping this while a(camera) is true. On overlap it either kills the player or damages them. It
 * keeps no state beyond its scene.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.enemy.WanderingSprite;

class SecondChainEnemy extends WanderingSprite {

	final LevelScene outer;

	SecondChainEnemy(LevelScene o,
			float x, float y, org.andengine.opengl.c.c.b_2 pTextureRegion,
			org.andengine.opengl.d.e vbom, org.andengine.b.a.a_2 pScene, boolean isFlipped)
	{
		super(x, y, pTextureRegion, vbom, pScene, isFlipped);
		this.outer = o;
	}

	@Override
	public void onTick() {
		// Nothing happens while a(camera) is true or hitbox is untouched. An invincible or
		// hurt player is spared, form 0 means killPlayer, and otherwise flashHit(8).
		if (!a(outer.camera)) {
			// Overlap is tested against player.hitbox rather than the player sprite itself.
			if (a(outer.player.hitbox)) {
				if (!outer.player.hasStarPower()) {
					if (!outer.player.isFrozen()) {
						if (outer.player.form == 0) {
							if (outer.backgroundMusic != null) {
								outer.backgroundMusic.e();
							}
							// The arguments are true then false, the same as SpiderEnemy's call.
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
