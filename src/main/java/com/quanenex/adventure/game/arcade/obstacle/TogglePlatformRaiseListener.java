/*
 * Listener on the return move of a show toggle: a() puts triggerBody back at restY and deactivates
 * it, and b() does nothing. Unlike RaisingPlatformListener, it leaves platformBody's active state
 * unchanged.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class TogglePlatformRaiseListener implements org.andengine.c.a.i {

		
		final TogglePlatform platform;
		
		TogglePlatformRaiseListener(final TogglePlatform initPlatform) {
			platform = initPlatform;
		}

		@Override
		public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
			onLowered(pEntityModifier, (org.andengine.c.c_2) pItem);
		}

		@Override
		public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
			onRaiseStart(pEntityModifier, (org.andengine.c.c_2) pItem);
		}
		
		public void onRaiseStart(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {}

		public void onLowered(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {
			platform.triggerBody.setTransform(platform.triggerBody.getPosition().x, platform.restY, 0);
			platform.triggerBody.setActive(false);
		}
		
	}
