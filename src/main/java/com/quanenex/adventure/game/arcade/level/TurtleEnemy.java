/*
 * Swinging blade hazard with wall mask and category values that go to SwingingBlade. Each update
 * it resolves contact with the LevelScene player, passing true, and keeps the result in touching.
 * Any active bullet it overlaps is respawned. No hit direction, hit() call or score is involved.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.SwingingBlade;

class TurtleEnemy extends SwingingBlade
{
	final LevelScene level;
	/**
	 * Starts false and goes back into resolveCollision on every call.
	 */
	boolean touching = false;
	boolean flag = false;
	
	TurtleEnemy(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int i, final org.andengine.d.a.a.e shape, final BodyType bodyType, 
			final FixtureDef fixtureDef,  final short wallMask, final short wallCategory, final org.andengine.b.a.a_2 onUpdateColor)
	{		
		// wallMask and wallCategory are passed to SwingingBlade in that order.
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, i, shape, bodyType, fixtureDef, wallMask, wallCategory, onUpdateColor);
		
		this.level = level;		
	}
	
	@Override 
	public void updateMotion()
	{
		// Last argument true, like the sliding and bouncing handlers. touching is cleared only on
		// NO_COLLISION.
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
		
		// This hazard never dies here, so every matching active enemy is respawned in the same
		// pass.
		for(int i = 0; i < level.bulletPool.size(); i++)
		{
			// The isDead() test is still made on every pass, even though nothing in this method
			// changes it.
			if(!isDead() && level.bulletPool.get(i).body.isActive() && this.a(level.bulletPool.get(i)))
			{
				level.bulletPool.get(i).respawn();
			}
		}
	}
}
