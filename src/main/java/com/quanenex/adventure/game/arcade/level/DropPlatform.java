/*
 * Registers a 0.05-second timer that hands the platform to DropPlatformAction once the player
 * meets the position test while not rising and not finished.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Player;

class DropPlatform extends com.quanenex.adventure.game.arcade.obstacle.MovingPlatform 
{	
	final LevelScene level;
	
	DropPlatform(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef,
			final org.andengine.b.a.a_2 onUpdateColor, final int amount, final Player player, final float velocity, final int threshold)
	{	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor, amount, player, velocity, threshold);
		
		this.level = level;
	}
	
	@Override
	public void onUpdate()
	{
		// The y velocity test uses <= 0, so a player resting with zero y velocity also qualifies.
		// Every update that passes registers one more handler.
		if(level.player.a(this) 
				&& (level.player.I()- (level.player.L()/2))+(L()/2) + 5 > I() 
				&& level.player.getBody().getLinearVelocity().y <= 0
				&& level.player.finished == false)
		{
			// drop the platform shortly after the player lands on it
			this.a(new org.andengine.b.b.b.b_2(.05f, new DropPlatformAction(this)));
		}
	}
}
