/*
 * Shows or hides a platform with a brief shake, using a second static body that is activated and
 * lifted, then put back by a listener. After hiding, TogglePlatformResetListener deactivates
 * platformBody. restY, taken from platformBody at construction, is where the listeners return
 * triggerBody.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class TogglePlatform extends PhysicsSprite {

		public int direction;
		//-999 until the starting position has been recorded
		public float startX = -999;
		public Body platformBody;
		public Body triggerBody;
		public float restY;
	
		/**
		 * Constructor
		 *
		 * @param pX x position
		 * @param pY y position
		 * @param pTextureRegion texture of this block
		 * @param spriteVertexBufferObject handles vertices of square triangle mesh
		 */
		public TogglePlatform(float pX,
				float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
				org.andengine.opengl.d.e spriteVertexBufferObject,
				org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
			super(pX, pY, pTextureRegion, spriteVertexBufferObject);
			e(true);
			this.startX = startX;
			createBodies(physicsWorld,fixtureDef);
			restY = platformBody.getPosition().y;
		}
		
		public void createBodies(org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
			this.platformBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.StaticBody, fixtureDef);
			this.platformBody.setUserData("ground");
			this.triggerBody = org.andengine.d.a.a.d.a(physicsWorld, this, BodyType.StaticBody, fixtureDef);
			triggerBody.setUserData("ground");
			triggerBody.setActive(false);
		}
		
		public void toggle(boolean invisible) {
			// The first toggle records I(), and every later toggle shakes around that same value.
			if (this.startX == -999) this.startX = this.I();
			// Showing lifts triggerBody by 0.3125 and moves the sprite from startX to startX+20
			// and back, 0.1 s each way. TogglePlatformRaiseListener on the return move resets
			// triggerBody.
			if (!invisible) {
				triggerBody.setActive(true);
				triggerBody.setTransform(triggerBody.getPosition().x, triggerBody.getPosition().y + 0.3125f, 0);
				this.a(new org.andengine.c.a.u(new org.andengine.c.a.m(0.1f,startX,startX+20),new org.andengine.c.a.m(0.1f,startX+20,startX,new TogglePlatformRaiseListener(this))));
			} else {
				d(false);
				triggerBody.setActive(true);
				triggerBody.setTransform(triggerBody.getPosition().x, triggerBody.getPosition().y + 0.46875f, 0);
				this.a(new org.andengine.c.a.c_2(0.1f,new TogglePlatformLowerListener(this)));
			}
		}
		
		@Override
		protected void a(float pSecondsElapsed) {
			super.a(pSecondsElapsed);
			onUpdate();
		}
		
		abstract public void onUpdate();
	}
