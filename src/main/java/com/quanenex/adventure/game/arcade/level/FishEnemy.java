/*
 * KinematicHazard tied to a LevelScene that splits its checks between two hooks. updateMotion
 * resolves contact with the player and keeps the touching flag for the next call. afterUpdate lets
 * the superclass run first, then tests each active pooled bullet. A touching bullet sets
 * hitDirection, calls ay() and hit() and is respawned.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.KinematicHazard;

class FishEnemy extends KinematicHazard
{
	final LevelScene level;
	/**
	 * The previous call's collision result: either death outcome sets it true, NO_COLLISION sets
	 * it false, and anything else keeps it.
	 */
	boolean touching = false;
	
	FishEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, 
			final FixtureDef fixtureDef, final org.andengine.b.a.a_2 onUpdateColor, final short contactMask, final short contactCategory)
	{		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor, contactMask, contactCategory);
		
		this.level = level;		
	}
	
	@Override 
	public void afterUpdate()
	{		
		// The enemy check follows the superclass move, so it tests the state that move leaves.
		super.afterUpdate();
		
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				// Uses the player's H(), truncated to int, e.g. 205.5 minus 200 gives 5. ay()
				// runs before hit().
				this.setHitDirection((int)(level.player.H()-this.H()));
				ay();
				hit();
				level.bulletPool.get(i).respawn();					
			}		
		}
	}	
	
	@Override 
	public void updateMotion()
	{
		// Handles the player only. Enemy hits are checked in afterUpdate() instead.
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
	}	
}
