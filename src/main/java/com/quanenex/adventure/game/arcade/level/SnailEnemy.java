/*
 * Bouncing hazard with collision filter bits. Each update it has the LevelScene resolve contact
 * with the player, passing true, and feeds the previous touching value back in. It then tests
 * every active bullet in bulletPool: an overlapping bullet sets a hit direction from the player's
 * position, calls hit() and is respawned.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.BouncingHazard;

class SnailEnemy extends BouncingHazard
{
	final LevelScene level;
	/**
	 * touching starts false and changes only in the switch in updateMotion.
	 */
	boolean touching = false, flag = false;
	
	SnailEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int i, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef, final short categoryBits, final short maskBits, final org.andengine.b.a.a_2 onUpdateColor)
	{		
		// categoryBits and maskBits are handed to BouncingHazard unchanged.
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, i, shape, bodyType, fixtureDef, categoryBits, maskBits, onUpdateColor);
		
		this.level = level;		
	}
	
	@Override 
	public void updateMotion()
	{
		// The previous touching value is passed in. Only NO_COLLISION clears it, and an unlisted
		// outcome keeps it.
		switch(level.resolveCollision(level.player, this, touching, true))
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
		
		// Each active enemy that a(...) matches is respawned, and this hazard dies with it. The
		// isDead() check guards later iterations.
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			// isDead() comes first in the condition, so once hit() kills this hazard no later
			// bullet is fetched or respawned.
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				// Based on the player, not the enemy: (int) truncates, e.g. 99.9 minus 50 gives
				// 49.
				this.setHitDirection((int)(level.player.H()-this.H()));
				hit();
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
