/*
 * Animation listener passed by WaypointMover.hit(). Of its four callbacks, only the
 * single-argument a does anything: it sets the mover's enabled to false and calls disappear().
 */
package com.quanenex.adventure.game.arcade.enemy;

class WaypointMoverListener implements org.andengine.c.e.b_2 {
	final WaypointMover	mover;

	WaypointMoverListener(final WaypointMover m) {
		mover = m;
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite, int pInitialLoopCount) {}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

	@Override
	public void b(org.andengine.c.e.a_2 pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
		mover.enabled = false;
		mover.disappear();
	}

}
