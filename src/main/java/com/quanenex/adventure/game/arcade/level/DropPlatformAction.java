/*
 * Timer callback that calls W() on the platform and then makes its body dynamic.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

class DropPlatformAction implements org.andengine.b.b.b.a_2
{
	final DropPlatform platform;
	
	DropPlatformAction(DropPlatform platform)
	{
		this.platform = platform;
	}
	
	@Override	
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) 
	{	
		platform.W();
		// Once dynamic, the body is moved by the physics world instead of staying where the
		// kinematic or static type held it.
		platform.body.setType(BodyType.DynamicBody);
	}		
}
