/*
 * Runs when the 0.2 s timer set in TogglePlatformLowerListener ends, deactivating platformBody so
 * the hidden platform stops colliding.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class TogglePlatformResetListener implements org.andengine.b.b.b.a_2 {

	
		final TogglePlatformLowerListener lowerListener;
		
		TogglePlatformResetListener(final TogglePlatformLowerListener initListener) {
			lowerListener = initListener;
		}
		

		@Override
		public void a(org.andengine.b.b.b.b_2 pModifier) {
			lowerListener.platform.platformBody.setActive(false);
		}
	}
