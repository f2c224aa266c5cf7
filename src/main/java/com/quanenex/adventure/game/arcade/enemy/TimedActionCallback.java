/*
 * Timer callback at the end of the KinematicHazard chain. It walks owner.previous.sequence.hazard
 * back to the hazard and calls sleep() on it.
 */
package com.quanenex.adventure.game.arcade.enemy;

class TimedActionCallback implements org.andengine.b.b.b.a_2 {
	final HazardSequenceEnd	owner;

	TimedActionCallback(final HazardSequenceEnd endSequence) {
		this.owner = endSequence;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		owner.previous.sequence.hazard.sleep();
	}

}
