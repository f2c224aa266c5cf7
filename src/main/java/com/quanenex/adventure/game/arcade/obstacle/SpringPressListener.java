/*
 * Each b() callback from the press modifier set in Spring.bounce lowers the spring body by 0.125
 * units while keeping x. The drops add up until SpringResetListener restores restY; a() does
 * nothing.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class SpringPressListener implements org.andengine.c.a.i {

		final Spring spring;
		
		SpringPressListener(final Spring spring) {this.spring = spring;}
		
		@Override
		public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
			release(pEntityModifier, (org.andengine.c.c_2) pItem);
		}

		@Override
		public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
			pressDown(pEntityModifier, (org.andengine.c.c_2) pItem);
		}
		
		public void pressDown(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {
			spring.body.setTransform(spring.body.getPosition().x, spring.body.getPosition().y - 0.125f, 0);
		}

		public void release(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, org.andengine.c.c_2 pItem) {
		}

}
