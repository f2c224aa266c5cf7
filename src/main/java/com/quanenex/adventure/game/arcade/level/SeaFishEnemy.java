/*
 * Scrolling platform used as an enemy. Each update it has the LevelScene resolve contact with the
 * player, passing false, and keeps the outcome in touching. It then checks every active bullet in
 * bulletPool against itself. A matching bullet sets a hit direction relative to the player, calls
 * hit() and is respawned.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.ScrollingPlatform;

class SeaFishEnemy extends ScrollingPlatform
{
	final LevelScene level;
	/**
	 * Starts false, so the first resolveCollision call sees no earlier contact.
	 */
	boolean touching = false;
	
	SeaFishEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, 
			final FixtureDef fixtureDef, final org.andengine.b.a.a_2 onUpdateColor)
	{		
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor);
		
		this.level = level;		
	}
	
	@Override 
	public void updateMotion()
	{
		// touching is passed back on the next call. Only NO_COLLISION clears it.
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
		
		// An active enemy overlap kills this platform and respawns the enemy. Later enemies are
		// skipped through isDead().
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				// Direction is from the player, cast to int, e.g. player H() 80.9 minus this H()
				// 100 gives -19.
				this.setHitDirection((int)(level.player.H()-this.H()));
				hit();
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
