/*
 * Falling projectile hazard whose updateMotion only asks the LevelScene to resolve contact with
 * its player. It passes false as the last argument and feeds back the killedPlayer result from the
 * previous call.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.GravityProjectile;

/**
 * Unlike the other hazard bodies, this one only checks the player; bullets in outer.bulletPool are
 * never tested against it.
 */
class SawEnemy extends GravityProjectile {
	/**
	 * Starts false and changes only through the switch below.
	 */
	boolean killedPlayer = false;
	final LevelScene outer;

	SawEnemy(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health, physicsWorld, bodyType, pFixtureDef, vScene);
		
		outer = o;
	}

	/**
	 * Replaces the inherited updateMotion without calling super, so only the collision switch runs
	 * here.
	 */
	@Override
	public void updateMotion() {
		// Either death result latches the flag, and NO_COLLISION alone clears it.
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
	}
}
