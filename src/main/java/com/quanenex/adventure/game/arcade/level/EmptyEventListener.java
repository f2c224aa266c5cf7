/*
 * Implements the listener interface with one callback that does nothing, and keeps a reference to
 * its LevelScene.
 */
package com.quanenex.adventure.game.arcade.level;

class EmptyEventListener implements org.andengine.d.b.d {
	final LevelScene outer;

	EmptyEventListener(LevelScene scene) {
		outer = scene;
	}

	@Override
	public void a(org.andengine.d.b.o t, org.andengine.d.b.a_2 r, org.andengine.d.b.l c,
			org.andengine.d.b.j<org.andengine.d.b.m> worldPool) {
	}
}
