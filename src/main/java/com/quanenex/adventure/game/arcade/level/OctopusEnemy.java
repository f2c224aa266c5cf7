/*
 * Jumping enemy that, on each updateMotion call, has its LevelScene resolve contact with the
 * player and then checks every active Bullet in bulletPool against itself. The killedPlayer flag
 * is the only state kept between calls, and it goes back into resolveCollision the next time. An
 * overlapping bullet sets a hit direction relative to the player, calls hit(), and then respawn()
 * is called on it.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.ChasingJumper;

class OctopusEnemy extends ChasingJumper
{
	/**
	 * Starts false and changes only through the switch in updateMotion.
	 */
	boolean killedPlayer = false;
	final LevelScene outer;

	OctopusEnemy(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld, BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health, physicsWorld, bodyType, pFixtureDef, vScene);
		outer = o;
	}

	@Override
	public void updateMotion() {
		// The flag from the last frame is passed back in. PLAYER_DIE and ENEMY_DIE both set it,
		// NO_COLLISION alone resets it, and other results leave it.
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
			// A dead body still runs the loop but consumes no bullets.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			// Because isDead() is checked at the top of each pass, bullets after the one that
			// kills this body are not tested.
			if (this.a(enemy)) {
				// Truncated difference of the two H() values; for example, 80.9 - 120.0 gives -39.
				setHitDirection((int) (outer.player.H() - this.H()));
				hit();
				enemy.respawn();
			}
		}
	}
}
