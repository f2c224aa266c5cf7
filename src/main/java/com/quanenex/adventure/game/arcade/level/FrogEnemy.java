/*
 * Enemy that, on each updateMotion call, asks its LevelScene to resolve contact with the scene's
 * player, and then tests itself against every active Bullet in the scene's bulletPool. The result
 * of resolveCollision is kept in killedPlayer and passed back on the next call, so that flag
 * carries contact state from frame to frame. A bullet that overlaps this body sets a hit direction
 * taken from the player's position, calls hit(), and then has respawn() called on it.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.ChasingEnemy;

class FrogEnemy extends ChasingEnemy
{
	/**
	 * Starts false, so the first resolveCollision call sees no earlier contact.
	 */
	boolean killedPlayer = false;
	final LevelScene outer;

	FrogEnemy(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene, LevelScene vGame)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health, physicsWorld, bodyType, pFixtureDef, vScene, vGame);
		
		outer = o;
	}

	@Override
	public void updateMotion() {
		// The flag fed into resolveCollision is latched by either death result. It is cleared only
		// when NO_COLLISION comes back.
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
			// Once dead, the loop continues but no bullet is tested.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			// hit() runs before the next pass checks isDead(), so one update can use up several
			// bullets only while this body stays alive.
			if (this.a(enemy)) {
				// The hit direction is the truncated H() gap from this body to the player; for example,
				// 12.9 - 40.0 gives -27.
				setHitDirection((int) (outer.player.H() - this.H()));
				hit();
				enemy.respawn();
			}
		}
	}
}
