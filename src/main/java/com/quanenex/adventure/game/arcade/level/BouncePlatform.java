/*
 * Gives the player one vertical launch per stay on this platform. While the player passes a(this),
 * is grounded and not finished, and the body's y velocity is negative, player and platform both
 * get a y velocity of -velocity; bounced blocks repeat launches.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.MovingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.Player;

class BouncePlatform extends MovingPlatform 
{	
	final LevelScene level;
	/**
	 * Set after a launch and cleared by the else branch once the player fails the a(this),
	 * grounded or unfinished test, so each new arrival can launch again.
	 */
	boolean bounced = false;
	
	BouncePlatform(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef,
			final org.andengine.b.a.a_2 onUpdateColor, final int amount, final Player player, final float velocity, final int threshold)
	{	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor, amount, player, velocity, threshold);
		
		this.level = level;		
	}
	
	@Override 
	public void onUpdate()
	{	
	   if(level.player.a(this)  && level.player.grounded && !level.player.finished)
	   {
		   if(bounced == false && body.getLinearVelocity().y < 0)
		   {
		     // Horizontal speed is zeroed for both bodies, and giving the platform the same
		     // -velocity as the player keeps the two moving together after the launch.
		     level.player.getBody().setLinearVelocity(new Vector2(0, -velocity));
		     body.setLinearVelocity(new Vector2(0, -velocity));
		     bounced = true;
		   }
	   }
	   
	   else
	     bounced = false;
	}
}
