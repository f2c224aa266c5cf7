/*
 * Carries a standing player sideways with the block and, while moving, launches a grounded player
 * once. Each update shifts the player's H() by the block's H() change since previousX, which only
 * the constructor and the a(float) override refresh, so the carried distance spans from one
 * a(float) call to the next. The launch uses a fixed -6 y velocity, applied only to the player.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.MovingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.Player;

class CarryingMover extends MovingPlatform 
{	
	final LevelScene level;
	/**
	 * One launch per stay, reset by the else branch below, which also
	 * runs while the block is not moving.
	 */
	boolean bounced = false;
	/**
	 * Block's H() as of construction or the last a(float) call, the baseline for the carry offset.
	 */
	float previousX;

	CarryingMover(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef,
			final org.andengine.b.a.a_2 onUpdateColor, final int amount, final Player player, final float velocity, final int threshold)
	{	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor, amount, player, velocity, threshold);
		
		this.previousX = H();
		this.level = level;
	}	
	
	@Override
	public void onUpdate()
	{
		// carry the player standing on top along with the block
		if(level.player.a(this) 
				&& !level.player.getInputPending() 
				&& (level.player.I()- (level.player.L()/2))+(L()/2) + 5 > I() 
				&& !level.player.finished)
		{
			// The carry is skipped while getInputPending() is true. Example: previousX 200 and H()
			// now 203 move the player by 3. In the test above, player I() 100 and L() 40 and block
			// L() 20 give 80 + 10 + 5 = 95, which must exceed the block's I().
			level.player.c(level.player.H()+(H() - previousX));
			// 32 pixels per physics meter
			level.player.getBody().setTransform(new Vector2((level.player.H()/32f), level.player.I()/32f), 0);
		}		
		
		if(moving && level.player.a(this) && level.player.grounded && !level.player.finished)
		{
		   if(bounced == false && body.getLinearVelocity().y < 0)
		   {
		     // Unlike BouncePlatform, the block keeps its own velocity here; the player's
		     // horizontal speed is zeroed.
		     level.player.getBody().setLinearVelocity(new Vector2(0, -6));
		     bounced = true;
		   }
		}
		
		   else
		     bounced = false;		
	}
	
	@Override
	protected void a(float pPositionX)
	{		
		// super.a runs first so H() already holds the new position when it is stored.
		super.a(pPositionX);
		
		previousX = H();
	}
}
