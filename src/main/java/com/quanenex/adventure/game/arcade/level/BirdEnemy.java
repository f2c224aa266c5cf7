/*
 * RandomPatrolHazard tied to a LevelScene. Each updateMotion call first settles contact with the
 * player through the scene's resolveCollision, passing the flag kept from the previous call. It
 * then tests the bullets in the scene's pool. An active bullet that touches it sets the hit
 * direction, runs hit() and is respawned. It passes true as resolveCollision's last argument,
 * while the cactus, crab, block and fish pass false.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.RandomPatrolHazard;

class BirdEnemy extends RandomPatrolHazard
{
	boolean killedPlayer = false;
	final LevelScene outer;

	BirdEnemy(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene) {
		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health, physicsWorld, bodyType, pFixtureDef, vScene);
		
		outer = o;
	}

	@Override
	public void updateMotion() {
		// The flag is latched by either death result and cleared only by NO_COLLISION; it is
		// handed back in on the next frame.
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

		for (int x = 0; x < outer.bulletPool.size(); x++) {
			// After this body dies, the loop runs on but ignores every bullet.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			if (this.a(enemy)) {
				// The hit direction is the truncated H() difference between player and body; for example,
				// 64.5 - 20.0 gives 44.
				setHitDirection((int) (outer.player.H() - this.H()));
				hit();
				enemy.respawn();
			}
		}
	}
}
