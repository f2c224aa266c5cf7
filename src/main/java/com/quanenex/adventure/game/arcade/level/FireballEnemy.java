/*
 * DelayedSpawner whose spawn() step damages the player instead of creating anything. The damage
 * applies only when a(camera) is false, the player touches this sprite and the player is close
 * enough horizontally. A form-0 player without star power or freeze is then killed after
 * backgroundMusic.e(). Any other form takes onPlayerHit and flashHit(8).
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.enemy.DelayedSpawner;

class FireballEnemy extends DelayedSpawner {

	final LevelScene outer;

	FireballEnemy(LevelScene o,
			float x, float y, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e vbom, org.andengine.b.a.a_2 pScene)
	{
		super(x, y, pTextureRegion, vbom, pScene);
		this.outer = o;
	}

	@Override
	public void spawn() {
		if (!a(outer.camera)) {
			if (a(outer.player)) {
				// Contact with the player is not enough: the H() gap must also be under 80% of
				// J(). For example, J 50 allows gaps below 40.
				if (Math.abs(outer.player.H()-H()) < J()*0.8f) {
					if (!outer.player.hasStarPower()) {
						if (!outer.player.isFrozen()) {
							if (outer.player.form == 0) {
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
}
