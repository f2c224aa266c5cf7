/*
 * Vungle listener that keeps a reference to its GameActivity and adds no behavior of its own.
 */
package com.quanenex.adventure.game.arcade;

class VungleAdListener implements com.vungle.publisher.a_2 {
	

	final GameActivity activity;

	VungleAdListener(final GameActivity activity) {
		this.activity = activity;
	}

}
