/*
 * First listener in the chain that KinematicHazard.onSpawn starts. Callback a adds a 0.5-second
 * c_2 modifier whose listener is HazardSequenceMiddle. Callback b plays GameManager's
 * hazardImpactSound.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class HazardSequenceStart implements org.andengine.c.a.i {
	final KinematicHazard	hazard;

	HazardSequenceStart(final KinematicHazard hazardSpawn) {
		this.hazard = hazardSpawn;
	}

	@Override
	public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.scheduleNextStep(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	@Override
	public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.triggerGameEvent(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	public void triggerGameEvent(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		// The sound is optional: a null hazardImpactSound skips playback without affecting the
		// chain.
		if (GameManager.getInstance().hazardImpactSound != null)
		GameManager.getInstance().hazardImpactSound.d();
	}
	
	public void scheduleNextStep(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		this.hazard.a(new org.andengine.c.a.c_2(0.5f, new HazardSequenceMiddle(this)));
	}

}
