/*
 * Crusher tied to a LevelScene. Each updateMotion call resolves player contact with the touching
 * flag from the previous call, then respawns any active pooled bullet that overlaps the block
 * while it is alive. The constructor passes direction into Crusher's health argument. contactMask
 * and contactCategory become the filter bits the block takes on landing.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

class FallingBlockEnemy extends com.quanenex.adventure.game.arcade.enemy.Crusher
{
	final LevelScene level;
	boolean touching = false;
	
	FallingBlockEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, 
			final FixtureDef fixtureDef, final org.andengine.b.a.a_2 onUpdateColor, final short contactMask, final short contactCategory)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor,  contactMask, contactCategory);
		
		this.level = level;		
	}
	
	@Override 
	public void updateMotion()
	{
		// Last argument false. An unlisted outcome leaves touching as it was.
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
		
		// This block is not killed by an enemy. Each matching active enemy is simply respawned.
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			// isDead() is checked for each bullet, so once the block is marked dead it no longer
			// respawns any bullet.
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
