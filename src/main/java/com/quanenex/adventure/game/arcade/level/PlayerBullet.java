/*
 * Bullet that, on each update while both it and its body are active, calls respawn() once its
 * horizontal velocity no longer has the same sign as speed, or once H() is more than 650 from the
 * camera's n().
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;

class PlayerBullet extends Bullet
{
	final LevelScene level;
	
	PlayerBullet(LevelScene level, final float pX, final float pY, final org.andengine.opengl.c.c.c_2 pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager, final org.andengine.d.a.a.e shape, final FixtureDef fixtureDef)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, shape, fixtureDef);
		
		this.level = level;
	}
	
	@Override
	public void onUpdate()
	{	
		if(this.isActive() && body.isActive())
		{	
		   // the bullet stopped or was pushed back
		   if((speed < 0 && body.getLinearVelocity().x >= 0) || 
				(speed > 0 && body.getLinearVelocity().x <= 0))
				respawn();
			
			// the bullet left the visible area around the camera
			if(H() > level.camera.n()+650 || H() < level.camera.n()-650)
				respawn();				
		}
	}
}
