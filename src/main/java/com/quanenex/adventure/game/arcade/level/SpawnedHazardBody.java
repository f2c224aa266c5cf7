/*
 * A kinematic hazard created by SpawnAnimationListener. Each updateMotion resolves contact with
 * the player and then checks every active pooled bullet for a hit. It has no LevelScene field of
 * its own, so each scene access goes through listener.timer.outer.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.TriggeredEnemy;

class SpawnedHazardBody extends TriggeredEnemy
{
	/**
	 * Holds whether the last collision check ended in a death. It is passed back into
	 * resolveCollision on the next call.
	 */
	boolean killedPlayer = false;
	final SpawnAnimationListener listener;

	SpawnedHazardBody(
			SpawnAnimationListener al,
			float pX,
			float pY,
			org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health,
			org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType,
			FixtureDef pFixtureDef,
			org.andengine.b.a.a_2 vScene)
	{
		super(
				pX, pY, pTextureRegion, pVertexBufferObjectManager,
				health, physicsWorld, bodyType,
				pFixtureDef, vScene);
		listener = al;
	}

	@Override
	public void updateMotion() {
		// The last argument is false here, where ShooterBody passes true.
		switch (listener.timer.outer.resolveCollision(listener.timer.outer.player, this, killedPlayer, false)) {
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

		for (int x = 0; x < listener.timer.outer.bulletPool.size(); x++) {
			// Once the body is dead, the remaining bullets are skipped.
			if (isDead()) {
				continue;
			}

			Bullet enemy = listener.timer.outer.bulletPool.get(x);
			// Inactive bullets cannot hit.
			if (!enemy.body.isActive()) {
				continue;
			}
			if (this.a(enemy)) {
				// Unlike most hazards here, a bullet hit adds 100 points rather than changing the
				// hit direction.
				listener.timer.outer.addScore(100);
				hit();
				// Each bullet that hits is respawned right after the hit is registered.
				enemy.respawn();
			}
		}
	}
}
