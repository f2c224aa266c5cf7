/*
 * Moving platform tied to a LevelScene. Its onUpdate checks on every frame whether the scene's
 * player satisfies a(this), and calls W() when it does. Direction, amount, velocity, threshold and
 * the player given to the constructor all go straight to MovingPlatform.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.obstacle.MovingPlatform;

/**
 * Moving platform that calls W() whenever a(player) holds.
 */
class MotorPlatformBody extends MovingPlatform 
{	
	/**
	 * Used only to reach its player. The player passed to the constructor goes to the superclass
	 * instead.
	 */
	final LevelScene level;
	
	MotorPlatformBody(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final int direction, final org.andengine.d.a.a.e shape, final BodyType bodyType, final FixtureDef fixtureDef,
			final org.andengine.b.a.a_2 onUpdateColor, final int amount, final Player player, final float velocity, final int threshold)
	{	
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, direction, shape, bodyType, fixtureDef, onUpdateColor, amount, player, velocity, threshold);
		
		this.level = level;
	}
	
	/**
	 * Replaces the inherited onUpdate without calling super.onUpdate().
	 */
	@Override
	public void onUpdate()
	{
		// Runs on every update while the condition holds, not once, and nothing here records that
		// W() already ran.
		if(level.player.a(this))
			W();
	}
}
