/*
 * Hazard that, on each updateMotion call, has its LevelScene resolve contact with the player and
 * then respawns any active bullet it overlaps. The touching flag carries the last collision result
 * into the next resolveCollision call, in the same way as the other enemies in this package. No
 * bullet sets a hit direction or scores here.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.CircleHazard;

class HedgehogEnemy extends CircleHazard
{
	final LevelScene level;
	/**
	 * Starts false, so the first resolveCollision call reports no earlier contact.
	 */
	boolean touching = false;
	
	HedgehogEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int i, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 onUpdateColor)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, i, shape, bodyType, fixtureDef, onUpdateColor);		
		
		this.level = level;
	}
	
	@Override 
	public void updateMotion()
	{
		// Last argument false. touching stays set after either death outcome until a NO_COLLISION
		// result.
		switch(level.resolveCollision(level.player, this, touching, false))
		{
		case NO_COLLISION:
			touching = false;
			break;
		    case PLAYER_DIE:
			touching = true;			
			break;
		case ENEMY_DIE: 
			touching = true;
			break;
		    default: 
			break;
		}
		
		// No hit() call, so overlapping active enemies keep being respawned on each call while
		// they match.
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			// isDead() is tested first, so a dead hazard respawns no bullets. Each call to
			// bulletPool.get(i) fetches the same element within one pass.
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
