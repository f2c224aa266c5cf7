package com.quanenex.adventure.game.arcade.enemy;

class FallingBlockUpdater implements org.andengine.b.b.c_2 {
	final RepeatCallback owner;

	FallingBlockUpdater(RepeatCallback owner) {
		this.owner = owner;
	}
	
	@Override
	public void p_() {}

	@Override
	public void a_(float pSecondsElapsed) {
		if (!owner.listener.sensorActive) {
			owner.listener.d(owner.listener.I() - 10f);
		}
		owner.listener.body.setTransform(owner.listener.H() / 32f, owner.listener.I() / 32f, 0f);
		// Fires once: sensorActive is set even when dead, stopping both the per-frame shift and any
		// re-trigger. The player's y velocity must be zero or positive.
		if (owner.listener.I() < this.owner.listener.scene.player.I()
				&& this.owner.listener.scene.player.getBody().getLinearVelocity().y >= 0
				&& !owner.listener.sensorActive) {
			if (!owner.listener.isDead()) {
				// Half-second delay before FallingBlockSpawner runs.
				owner.listener.a(new org.andengine.b.b.b.b_2(0.5f, new FallingBlockSpawner(this)));
			}
			owner.listener.sensorActive = true;
		}
	}

}
