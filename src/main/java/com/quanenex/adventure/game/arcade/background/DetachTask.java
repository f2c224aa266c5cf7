package com.quanenex.adventure.game.arcade.background;

class DetachTask implements Runnable{
	final BackButton scene;
	DetachTask(BackButton scene){
		this.scene = scene;
	}
	@Override
	public void run() {
		// Hands the owner's returnScene to returnTarget when the task runs.
		scene.returnTarget.a((org.andengine.c.c.e) scene.owner.returnScene);
	}
}
