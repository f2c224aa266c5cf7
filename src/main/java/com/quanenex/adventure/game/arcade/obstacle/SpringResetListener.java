/*
 * After the 0.5 s timer from SpringBounceListener, puts the spring body back at restY, clearing
 * all accumulated press drops while keeping x.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class SpringResetListener implements org.andengine.b.b.b.a_2 {

		final SpringBounceListener bounceListener;
		
		SpringResetListener(final SpringBounceListener bounceListener) {this.bounceListener = bounceListener;}
		
		@Override
		public void a(org.andengine.b.b.b.b_2 pModifier) {
			bounceListener.spring.body.setTransform(bounceListener.spring.body.getPosition().x, bounceListener.spring.restY, 0);
		}

}
