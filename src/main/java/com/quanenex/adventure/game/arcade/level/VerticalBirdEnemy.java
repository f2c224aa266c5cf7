/*
 * Each frame, this enemy asks the level to resolve its contact with the player and stores the
 * result in killedPlayer for the next call. It then checks every active bullet in the level's pool
 * against itself. A bullet that passes the a() test sets the hit direction from the player's
 * position, calls hit() and is respawned, so one bullet is used up per hit.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.FallingHazard;

class VerticalBirdEnemy extends FallingHazard {
	/**
	 * Passed into LevelScene.resolveCollision on every updateMotion call and replaced from its
	 * result; it starts false.
	 */
	boolean killedPlayer = false;
	/**
	 * The level whose player, bullet pool and collision rule this enemy reads every frame.
	 */
	final LevelScene outer;

	VerticalBirdEnemy(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health,
				physicsWorld, bodyType, pFixtureDef, vScene);
		outer = o;
	}

	@Override
	public void updateMotion() {
		// Either death result sets the flag, NO_COLLISION resets it, and anything else keeps it;
		// the flag is passed back next frame.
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
			// A dead body skips all bullets for the rest of the loop.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			if (this.a(enemy)) {
				// The hit direction is the player's H() minus this H(), truncated; for example, 250.8 -
				// 200.0 gives 50.
				setHitDirection((int) (outer.player.H() - this.H()));
				hit();
				enemy.respawn();
			}
		}
	}
}
