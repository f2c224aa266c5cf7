/*
 * Enemy with a light area, built from a score, two durations and a mini-animation flag that all go
 * to SpotlightHazard. Each update runs in three steps. It resolves body contact through the
 * LevelScene and keeps killedPlayer. It checks whether the player is inside its light and level
 * with it horizontally. It then lets active bullets hit either its body or, while health is above
 * 1, its light. Both the light check and the bullet loop can call hit(), and the order of these
 * steps decides whether a body damaged by the light still takes bullets in the same update.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.SpotlightHazard;

class SpiderEnemy extends SpotlightHazard
{
	/**
	 * Starts false. Besides the switch, the light check below can set it.
	 */
	boolean killedPlayer = false;
	final LevelScene outer;

	SpiderEnemy(LevelScene o,
			float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int sInitialScore,
			org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType,
			FixtureDef pFixtureDef, short currentDuration, short playDuration, org.andengine.b.a.a_2 vScene, boolean playMiniAnim)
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
		// The last frame's flag is fed back. Either death result latches it, NO_COLLISION alone
		// clears it, and this body passes true where the walking hazards pass false.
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

		// Light contact counts only while the H() values differ by less than 10 and health is
		// above 1.
		if (outer.player.a(getLight()) && (Math.abs(outer.player.H()-H()) < 10.0f))
		{
			if (health > 1) {
				// An invincible player adds 100 points instead. A player already hurt is left
				// alone.
				if (outer.player.hasStarPower()) {
					hit();
					// killedPlayer is set here even if the switch cleared it earlier in this
					// update, so the next resolveCollision call sees contact.
					killedPlayer = true;
					outer.addScore(100);
				} else {
					if (!outer.player.isFrozen()) {
						// hit() runs before the player is killed or flashed, in both form
						// branches.
						hit();
						// With form 0 killPlayer is called, after backgroundMusic.e() if that
						// layer exists. Otherwise the player takes flashHit(8).
						if (outer.player.form == 0) {
							if (outer.backgroundMusic != null) {
								outer.backgroundMusic.e();
							}
							outer.killPlayer(true, false);
						} else {
							outer.onPlayerHit();
							outer.player.flashHit(8);
						}
						killedPlayer = true;
					}
				}
			}
		}

		// Runs after the light check, so if hit() there left this body dead, no bullet is tested.
		for (int x = 0; x < outer.bulletPool.size(); x++) {
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			// A bullet is consumed by touching this body or, while health is above 1, its light.
			// Each one adds 100 points.
			if (this.a(enemy) || (health > 1 && getLight().a(enemy))) {
				// Score is added before hit(), so the bullet that kills this body still adds its
				// 100.
				outer.addScore(100);
				hit();
				enemy.respawn();
			}
		}
	}
}
