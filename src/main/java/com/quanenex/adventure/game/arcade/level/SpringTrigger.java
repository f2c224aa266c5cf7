/*
 * Starts a spring bounce: when the player meets the position test while the y velocity is
 * negative, it sets bouncing and schedules SpringTriggerCallback after 0.02 seconds.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.obstacle.Spring;

class SpringTrigger extends Spring 
{	
	final LevelScene level;
	
	SpringTrigger(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) 
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		
		this.level = level;		
	}
	
	@Override
	public void onUpdate()
	{
		if(bouncing == false 
				&& (level.player.I()- (level.player.L()/2))+(L()/2) + 5 > I() 
				&& level.player.getBody().getLinearVelocity().y < 0
				&& level.player.finished == false)
		{
			// Setting bouncing now stops later updates from scheduling again until the callback
			// clears it.
			bouncing = true;
			// re-check the player's position after a short delay before bouncing
			a(new org.andengine.b.b.b.b_2(.02f, new SpringTriggerCallback(this, this)));
		}
	}
}
