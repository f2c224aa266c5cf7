/*
 * A falling block that, in updateMotion, first resolves contact with the player through LevelScene
 * and then tests itself against each active bullet in the scene's pool. A bullet hit moves the
 * block's body to its current position, switches it to a dynamic body, registers the hit and
 * respawns that bullet.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.FallingBlock;

class ShooterBody extends FallingBlock
{
	/**
	 * Holds whether the last collision check ended in a death. It is fed back into
	 * resolveCollision on the next call.
	 */
	boolean killedPlayer = false;
	final LevelScene outer;

	ShooterBody(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene, LevelScene vGame)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health, physicsWorld, bodyType, pFixtureDef, vScene, vGame);
		
		outer = o;
	}

	@Override
	public void updateMotion() {
		// ShooterBody passes true as the last argument here, while SpawnedHazardBody passes false.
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
			// Once the block is dead, the remaining pool entries are skipped without being read.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			// Inactive bullets are ignored, so only live bullets can hit.
			if (!enemy.body.isActive()) {
				continue;
			}
			if (this.a(enemy)) {
				// After setHitDirection, the body is moved to H() and I() divided by 32, with
				// angle 0; for example, 320, 64 gives 10, 2. It is then switched to dynamic.
				setHitDirection((int) (outer.player.H() - this.H()));

				W();
				body.setTransform(H()/32.0f, I()/32.0f, 0);
				body.setType(BodyType.DynamicBody);
				
				hit();
				enemy.respawn();
			}
		}
	}
}
