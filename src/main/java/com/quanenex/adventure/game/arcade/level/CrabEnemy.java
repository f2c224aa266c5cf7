/*
 * WalkingEnemy tied to a LevelScene. Each updateMotion call first resolves contact with the player
 * through the scene, passing false as the last argument along with the flag kept from the previous
 * call. It then walks the bullet pool. Every active bullet touching this crab sets hitDirection
 * from the player's offset, runs hit() and is respawned.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.WalkingEnemy;

class CrabEnemy extends WalkingEnemy
{
	boolean killedPlayer = false;
	final LevelScene outer;

	CrabEnemy(LevelScene o,
			float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int sInitialScore,
			org.andengine.d.a.a.e pPhysicsWorld, BodyType bodyType,
			FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, sInitialScore, pPhysicsWorld, bodyType, pFixtureDef, vScene);
		outer = o;
	}

	@Override
	public void updateMotion() {
		// The previous frame's flag goes into resolveCollision. Either death result latches it true,
		// only NO_COLLISION clears it, and any other result keeps it.
		switch (outer.resolveCollision(outer.player, this, killedPlayer, false)) {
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

		for (int x = 0; x < outer.bulletPool.size(); x++) {
			// Once this body is dead, every remaining bullet is skipped.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			if (this.a(enemy)) {
				// The hit direction is the player's H() minus this body's H(), truncated toward zero; for
				// example, 130.7 - 100.2 gives 30.
				setHitDirection((int) (outer.player.H() - this.H()));
				hit();
				enemy.respawn();
			}
		}
	}
}
