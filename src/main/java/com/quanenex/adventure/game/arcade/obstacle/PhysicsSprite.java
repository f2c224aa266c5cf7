/*
 * Sprite that can carry a Box2D body and grid coordinates col and row; the constructor only
 * forwards to its superclass.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsSprite extends org.andengine.c.e.a_2{
	 public int col;
	 public int row;
	 public Body body;
	 public PhysicsSprite(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
}
