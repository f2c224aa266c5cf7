/*
 * Callback handed to the l that FallingBlockSpawner creates: a() resyncs the listener's body to
 * H()/32 and I()/32, and b() runs GameManager's eventListener when one is set.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class SpawnCameraListener implements org.andengine.c.a.i {
	final FallingBlockSpawner owner;

	SpawnCameraListener(FallingBlockSpawner owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.g.g.g arg0, Object pEntity) {
		this.syncBody( (org.andengine.g.g.g<org.andengine.c.c_2>) arg0, (org.andengine.c.c_2) pEntity);
	}

	@Override
	public void b(org.andengine.g.g.g arg0, Object pEntity) {
		this.notifyGameManager( (org.andengine.g.g.g<org.andengine.c.c_2>) arg0, (org.andengine.c.c_2) pEntity);
	}
	
	public void notifyGameManager(org.andengine.g.g.g<org.andengine.c.c_2> pGate, org.andengine.c.c_2 pEntity) {
		// The null check lets b() pass quietly when no eventListener is registered.
		if (GameManager.getInstance().eventListener != null) {
			GameManager.getInstance().eventListener.run();
		}
	}

	public void syncBody(org.andengine.g.g.g<org.andengine.c.c_2> pGate, org.andengine.c.c_2 pEntity) {
		// Reaches the same listener through FallingBlockSpawner, FallingBlockUpdater and
		// RepeatCallback in turn.
		this.owner.owner.owner.listener.body.setTransform(this.owner.owner.owner.listener.H() / 32f, this.owner.owner.owner.listener.I() / 32f, 0f);
	}}
