/*
 * When its handler fires and the listener reached through FallingBlockUpdater is alive, registers
 * an l built from H() and H() - 2000 with a SpawnCameraListener.
 */
package com.quanenex.adventure.game.arcade.enemy;

class FallingBlockSpawner implements org.andengine.b.b.b.a_2 {
	final FallingBlockUpdater owner;

	FallingBlockSpawner(FallingBlockUpdater owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		if (!this.owner.owner.listener.isDead()) {
			this.owner.owner.listener.a(new org.andengine.c.a.l( 4f,
					this.owner.owner.listener.H(), this.owner.owner.listener.H() - 2000f,
					new SpawnCameraListener(this)));
		}
	}
}
