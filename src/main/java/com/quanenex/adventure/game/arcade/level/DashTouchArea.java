/*
 * Touch pad split at J()/2 of local x. The lower side dashes and, in player form 2, fires one
 * pooled projectile. The other side jumps unless actionLocked is set. state holds which side is
 * held (0 none, 1 dash, 2 jump), so move events within one side do nothing further. The dash
 * callbacks share the dashing flag with this class.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.Body;

class DashTouchArea extends org.andengine.c.b.b_2 {

	final LevelScene scene;
	
	int state = 0;
	boolean dashing = false;
	/**
	 * Cleared when a projectile fires and set again only on release, so one touch fires at most
	 * once.
	 */
	boolean ready = true;
	
	DashTouchArea(LevelScene scene, float pX, float pY, float pWidth,
			float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);

		this.scene = scene;

	}

	@Override
	public boolean a(org.andengine.e.b.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		// 0 = down, 2 = move, 1 = up
		switch (pSceneTouchEvent.e()) {
		case 2:
		case 0:
			if (pTouchAreaLocalX < J() / 2) {
				// Entered from state 0 or 2, so sliding back from the jump side restarts the dash.
				if (state == 2 || state == 0) {
						
					scene.cloudLeft.k(0);
					scene.cloudRight.k(1); U();
					state = 1; dashing = true;
					a(new org.andengine.b.b.b.b_2(0.7f, new DashStartCallback(this)));
					
					// in form 2 the first inactive projectile is fired from the player's position
					if (scene.player.form == 2 && ready) {
						ready = false;
						// Uses the first pool entry whose body is inactive and breaks after it. If
						// every body is active, nothing fires and ready stays false until release.
						for (int i = 0; i < scene.bulletPool.size(); i++) {
							Body body = scene.bulletPool.get(i).body;
							if (!body.isActive()) {
								scene.player.startAttack();
								if (scene.resources.dashSound != null) scene.resources.dashSound.d();
								scene.bulletPool.get(i).activate();
								body.setActive(true);
								scene.bulletPool.get(i).i(.8f);
								// Facing left gives -25 and flips the projectile; otherwise it is
								// +25, unflipped. The same value sets the position offset, speed
								// and velocity.
								float sign = 25;
								scene.bulletPool.get(i).i(false);
								if (!scene.player.facingRight) {
									sign = -25;
									scene.bulletPool.get(i).i(true);
								}
								
								// Example: player H() 320 facing right gives (320 + 25) / 32 =
								// 10.78 for x. I() is divided by 32 in the same way.
								body.setTransform((scene.player.H() + sign) / 32, scene.player.I() / 32, 0);
								scene.bulletPool.get(i).activate();
								scene.bulletPool.get(i).speed = sign;
								scene.bulletPool.get(i).ay(); scene.bulletPool.get(i).k(0);
								body.setLinearVelocity(sign, 0);
								scene.bulletPool.get(i).onFrame(sign);
								scene.onBulletsChanged(-1);
								break;
							}
						}
						
					}
					
				}
				
			} else {
				if (state == 1 || state == 0) {
					if (!scene.player.actionLocked) {
						scene.cloudLeft.k(1);
						scene.cloudRight.k(0);
						state = 2; dashing = false;
						a(new org.andengine.b.b.b.b_2(3.5f, new DashEndCallback(this)));
						a(new org.andengine.b.b.b.b_2(0.01f, true, new DashStopCallback(this)));
						scene.player.tryJump(1);
					}	
				}
			}
			break;
		case 1:
			ready = true;
			state = 0;
			scene.cloudLeft.k(0);
			scene.cloudRight.k(0); U();
			dashing = false;
			a(new org.andengine.b.b.b.b_2(3.5f, new DashResetCallback(this)));
			break;
		}
		return true;
	}

}
