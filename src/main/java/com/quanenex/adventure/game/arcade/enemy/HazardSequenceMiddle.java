/*
 * Middle listener in the KinematicHazard chain, attached by HazardSequenceStart to a 0.5-second
 * modifier. Callback a adds a 3.5-second m modifier on the hazard, with HazardSequenceEnd as its
 * listener. Callback b does nothing.
 */
package com.quanenex.adventure.game.arcade.enemy;

class HazardSequenceMiddle implements org.andengine.c.a.i {
	final HazardSequenceStart	sequence;

	HazardSequenceMiddle(final HazardSequenceStart squidAttackTimerListener) {
		this.sequence = squidAttackTimerListener;
	}

	@Override
	public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.startMovingHazard(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	@Override
	public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.idleStep(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	public void idleStep(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		
	}

	public void startMovingHazard(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		// The modifier runs from the hazard's current I() to baseY2, the pY the hazard was built
		// with. The cast works only because hazard is declared as a KinematicHazard.
		sequence.hazard.a(new org.andengine.c.a.m(3.5f, sequence.hazard.I(), ((KinematicHazard) sequence.hazard).baseY2, new HazardSequenceEnd(this)));
	}

}
