/*
 * Each frame the worm passes its previous contact state to the level's resolveCollision and
 * updates touching from the outcome, then walks the level's bullet pool. Any active bullet that
 * passes the a() test while the worm is alive sets the hit direction from the player, calls hit()
 * and is sent back with respawn(). Each bullet therefore counts for one hit.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.SlidingHazard;

class WormEnemy extends SlidingHazard 
{
	/**
	 * The owning level; its player, bullet pool and collision rule are read on every updateMotion
	 * call.
	 */
	final LevelScene level;
	boolean touching = false;

	WormEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int i, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef, final org.andengine.b.a.a_2 onUpdateColor)
	{	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, i, shape, bodyType, fixtureDef, onUpdateColor);
		
		this.level = level;
	}

	@Override
	public void updateMotion()
	{		
		// touching carries the previous result into the next check. NO_COLLISION clears it, both
		// death outcomes set it, and any other outcome leaves it.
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
		
		// Once hit() has run, isDead() is rechecked for each later enemy.
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			// The three tests short-circuit in order, so a dead worm never reads a bullet's body,
			// and an inactive bullet is never passed to a().
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				// The direction comes from the player, not the enemy, and is truncated, e.g.
				// player H() 130.7 minus this H() 100 gives 30.
				this.setHitDirection((int)(level.player.H()-this.H()));
				hit();
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
