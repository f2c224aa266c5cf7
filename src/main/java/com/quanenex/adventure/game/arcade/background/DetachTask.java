/*
 * Runnable handing the owner's returnScene, cast to org.andengine.c.c.e, to the button's
 * returnTarget.
 */
package com.quanenex.adventure.game.arcade.background;

class DetachTask implements Runnable{
	final BackButton button;
	DetachTask(BackButton button){
		this.button = button;
	}
	@Override
	public void run() {
		button.returnTarget.a((org.andengine.c.c.e) button.owner.returnScene);
	}
}
