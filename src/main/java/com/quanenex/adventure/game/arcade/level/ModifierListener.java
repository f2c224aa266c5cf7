/*
 * Listener given to the last step of each main-menu coin's scale sequence. Each Object-typed
 * callback casts the item and forwards to a typed overload, and both typed overloads are empty, so
 * neither callback changes anything.
 */
package com.quanenex.adventure.game.arcade.level;

class ModifierListener implements org.andengine.c.a.i {
	final MainMenuScene menuScene;

	ModifierListener(MainMenuScene cl) {
		menuScene = cl;
	}

	@Override
	public void a(org.andengine.g.g.g pModifier, Object pItem) {
	    b(pModifier, (org.andengine.c.c_2) pItem);
	}
	
	@Override
	public void b(org.andengine.g.g.g pModifier, Object pItem) {
	    a(pModifier, (org.andengine.c.c_2) pItem);
	}
	
	public void a(final org.andengine.g.g.g<org.andengine.c.c_2> pModifier, final org.andengine.c.c_2 pItem) { }
	
	public void b(final org.andengine.g.g.g<org.andengine.c.c_2> pModifier, final org.andengine.c.c_2 pItem) {
	}
}
