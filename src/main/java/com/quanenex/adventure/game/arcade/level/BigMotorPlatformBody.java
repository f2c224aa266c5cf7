/*
 * Moving platform that carries the player. Each onUpdate checks that the player touches it, has no
 * input pending, stands near its top and has not finished. It then shifts the player by how far
 * the platform moved in H() since the last a() call and moves the player's physics body to match.
 * a() refreshes previousX after the superclass step.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.MovingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.Player;

class BigMotorPlatformBody extends MovingPlatform 
{	
	final LevelScene level;
	/**
	 * level drives the carrying below. scene is not used.
	 */
	boolean pending = false;
	/**
	 * The platform's H() as of the last a() call; onUpdate measures the carry distance from it.
	 */
	float previousX; 

	BigMotorPlatformBody(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef,
			final org.andengine.b.a.a_2 onUpdateColor, final int amount, final Player player, final float velocity, final LevelScene scene, final int threshold)
	{	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor, amount, player, velocity, threshold);
		
		this.previousX = H();
		this.level = level;
	}
	
	@Override
	public void onUpdate()
	{
		// carry the player standing on top along with the object
		if(level.player.a(this) 
				&& !level.player.getInputPending() 
				&& (level.player.I()- (level.player.L()/2))+(L()/2) + 5 > I() 
				&& ! level.player.finished)
		{
			// Example: previousX 300, H() now 296, player H() 310 gives 306.
			level.player.c(level.player.H()+(H() - previousX));
			// 32 pixels per physics meter
			level.player.getBody().setTransform(new Vector2((level.player.H()/32f), level.player.I()/32f), 0);
		}
	}
	
	@Override
	protected void a(float pPositionX)
	{		
		super.a(pPositionX);
		
		// Refreshed after the superclass call, so the next delta starts from the value it leaves.
		previousX = H();
	}
}
