/*
 * Each frame this enemy first settles its contact with the player through the level. It then tests
 * the player against its light: with health above 1 and the player within 10 of it on H(), the
 * light either costs the enemy a hit and awards points (star power) or hurts or kills the player.
 * Bullets are then checked against both its body and its light, and each catch scores, calls hit()
 * and respawns the bullet.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.SpotlightHazard;

class WhiteSpiderEnemy extends SpotlightHazard
{
	/**
	 * Written both by the resolveCollision outcome and by the light check below, so a light
	 * contact in one frame makes the next frame's resolveCollision receive true.
	 */
	boolean killedPlayer = false;
	final LevelScene outer;

	WhiteSpiderEnemy(LevelScene o,
			float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int sInitialScore,
			org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType,
			FixtureDef pFixtureDef, short currentDuration, short playDuration,
			org.andengine.b.a.a_2 vScene, boolean playMiniAnim)
	{
		super(pX, pY, pTextureRegion,
				pVertexBufferObjectManager, sInitialScore,
				pPhysicsWorld, bodyType,
				pFixtureDef, currentDuration, playDuration,
				vScene, playMiniAnim);
		
		outer = o;
	}

	@Override
	public void updateMotion() {
		// The previous flag goes back into resolveCollision. Any death result sets it, NO_COLLISION
		// clears it, and other results keep it.
		switch (outer.resolveCollision(outer.player, this, killedPlayer, true)) {
		case PLAYER_DIE:
			killedPlayer = true;
			break;
		case ENEMY_DIE:
			killedPlayer = true;
			break;
		case NO_COLLISION:
			killedPlayer = false;
			break;
		default:
		}

		// Both conditions are needed: touching the light, and an H() gap under 10. For example,
		// 205 against 198 qualifies, but 215 does not.
		if (outer.player.a(getLight()) && (Math.abs(outer.player.H()-H()) < 10.0f))
		{
			if (health > 1) {
				// Below health 2 the light does nothing. An invincible player yields 100 points,
				// and a player already hurt is skipped.
				if (outer.player.hasStarPower()) {
					hit();
					killedPlayer = true;
					outer.addScore(100);
				} else {
					if (!outer.player.isFrozen()) {
						hit();
						// Form 0 leads to killPlayer, with backgroundMusic.e() first when the
						// layer is non-null. Otherwise flashHit(8) is applied.
						if (outer.player.form == 0) {
							if (outer.backgroundMusic != null) {
								outer.backgroundMusic.e();
							}
							outer.killPlayer(true, false);
						} else {
							// The level is told of the hit before the player's flashHit starts.
							outer.onPlayerHit();
							outer.player.flashHit(8);
						}
						// Set in both the form-0 and the other branch; a frozen player skips this
						// block and leaves the flag as resolveCollision left it.
						killedPlayer = true;
					}
				}
			}
		}

		for (int x = 0; x < outer.bulletPool.size(); x++) {
			// Once an earlier bullet in this loop has killed the enemy, the rest of the pool is
			// passed over.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			// The light also catches bullets, but only while health is above 1. Each caught bullet
			// scores 100 and is respawned.
			if (this.a(enemy) || (health > 1 && getLight().a(enemy))) {
				// Unlike the other pool-checked enemies, no hit direction is set before hit().
				outer.addScore(100);
				hit();
				enemy.respawn();
			}
		}
	}
}
