/*
 * Listener on the 0.1 s modifier of a hide toggle. a() returns triggerBody to restY, deactivates
 * it, and starts a 0.2 s timer whose TogglePlatformResetListener deactivates platformBody; b()
 * does nothing.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class TogglePlatformLowerListener implements org.andengine.c.a.i {

		
		final TogglePlatform platform;
		
		TogglePlatformLowerListener(final TogglePlatform initPlatform) {
			platform = initPlatform;
		}

		@Override
		public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
			onRaiseEnd(pEntityModifier, (org.andengine.c.c_2) pItem);
		}

		@Override
		public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
			onLowerStart(pEntityModifier, (org.andengine.c.c_2) pItem);
		}

		public void onRaiseEnd(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {
			platform.triggerBody.setTransform(platform.triggerBody.getPosition().x, platform.restY, 0);
			// platformBody stays solid for those 0.2 s, after which neither body is active.
			platform.a(new org.andengine.b.b.b.b_2(0.2f,new TogglePlatformResetListener(this)));
			platform.triggerBody.setActive(false);
		}

		public void onLowerStart(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {}
	}
