/*
 * Waypoint-moving hazard. Each update it resolves contact with the LevelScene player and keeps the
 * last result in touching. It then checks each active bullet in bulletPool: an overlapping one
 * scores, damages this body and is respawned. No hit direction is set here.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.WaypointMover;

class SeaBombEnemy extends WaypointMover
{
	final LevelScene level;
	/**
	 * Starts false and goes back into resolveCollision on every call.
	 */
	boolean touching = false;
	
	SeaBombEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, 
			final FixtureDef fixtureDef, final org.andengine.b.a.a_2 onUpdateColor)
	{		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor);
		
		this.level = level;		
	}
	
	@Override 
	public void updateMotion()
	{
		// Last argument false. Unlike the other handlers, PLAYER_DIE also calls hit()
		// on this mover.
		switch(level.resolveCollision(level.player, this, touching, false))
		{
		case NO_COLLISION:
			touching = false;
			break;
		    case PLAYER_DIE:
		    	// hit() runs before touching is set, so this body takes damage in the same update
		    	// that PLAYER_DIE is reported.
		    	hit();
		    	touching = true;
			break;
		case ENEMY_DIE: 
			touching = true;
			break;
		    default: 
			break;
		}
		
		// An enemy hit awards 100 through addScore before hit(), and the enemy is respawned.
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			// isDead() is tested before the pool lookups, so once hit() kills this body the
			// remaining bullets are left alone and score nothing.
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				level.addScore(100);
				hit();
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
