/*
 * Handles the two callbacks from the return move in RaisingPlatform.raise(). b() makes the
 * platform solid by activating platformBody, then shows it and sets frame 5 after ay(). a() moves
 * triggerBody back to restY and deactivates it, undoing the lift that raise() applied.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class RaisingPlatformListener implements org.andengine.c.a.i {

	
		final RaisingPlatform platform;
	
		RaisingPlatformListener(final RaisingPlatform platform) {
			this.platform = platform;
		}

		@Override
		public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
			onLowered(pEntityModifier, (org.andengine.c.c_2) pItem);
		}

		@Override
		public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
			onRaised(pEntityModifier, (org.andengine.c.c_2) pItem);
		}
	
		public void onRaised(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {
			platform.ay();
			platform.platformBody.setActive(true);
			platform.d(true);
			platform.k(5);
		}

		public void onLowered(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {
			pItem.f(true);
			platform.triggerBody.setTransform(platform.triggerBody.getPosition().x, platform.restY, 0);
			platform.triggerBody.setActive(false);
		}
	}
