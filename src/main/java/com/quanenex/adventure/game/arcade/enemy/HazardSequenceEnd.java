/*
 * Last modifier listener in the KinematicHazard chain, attached by HazardSequenceMiddle. Callback
 * a schedules a one-second timer on the hazard whose TimedActionCallback calls sleep(). Callback b
 * does nothing.
 */
package com.quanenex.adventure.game.arcade.enemy;

class HazardSequenceEnd implements org.andengine.c.a.i {
	/**
	 * The link back up the chain, used only to reach the hazard.
	 */
	final HazardSequenceMiddle	previous;

	HazardSequenceEnd(final HazardSequenceMiddle middleSequence) {
		this.previous = middleSequence;
	}

	@Override
	public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.startTimedAction(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	@Override
	public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.idleEndStep(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	public void idleEndStep(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		
	}

	public void startTimedAction(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		// The timer is added to the hazard, so it belongs to the hazard rather than to this
		// listener.
		previous.sequence.hazard.a(new org.andengine.b.b.b.b_2(1f, new TimedActionCallback(this)));	

	}

}
