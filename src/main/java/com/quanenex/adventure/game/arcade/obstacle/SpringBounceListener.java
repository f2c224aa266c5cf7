/*
 * Reacts to the spring's bounce animation. The two-argument a() plays the spring sound. The
 * one-argument a() restores frame 0, launches a player still on the spring, and queues the reset.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class SpringBounceListener implements org.andengine.c.e.b_2 {

		final Spring spring;
		final Player player;
		
		SpringBounceListener(final Spring spring, final Player player) {
			this.spring = spring;
			this.player = player;
		}
		
		@Override
		public void a(org.andengine.c.e.a_2 pSpriteAnimatedSprite, int pInitialLoopCount) {
			if (GameManager.getInstance().springSound != null) GameManager.getInstance().springSound.d();
		}

		@Override
		public void a(org.andengine.c.e.a_2 pSpriteAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

		@Override
		public void b(org.andengine.c.e.a_2 pSpriteAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

		@Override
		public void a(org.andengine.c.e.a_2 pSpriteAnimatedSprite) {
			spring.k(0);
			// The launch happens only within 50 horizontally: with the spring's H() at 100, a
			// player at 130 gets (0, 60) and one at 160 does not.
			if (this.player.a(spring) && Math.abs(this.player.H()-spring.H())<50) {
				if (GameManager.getInstance().springSound != null) GameManager.getInstance().launchSound.d();
				this.player.getBody().setLinearVelocity(0, 60);
			}
			// Half a second later, SpringResetListener returns the body to restY.
			spring.a(new org.andengine.b.b.b.b_2(0.5f,new SpringResetListener(this)));
			spring.bouncing = false;
		}
		
}
