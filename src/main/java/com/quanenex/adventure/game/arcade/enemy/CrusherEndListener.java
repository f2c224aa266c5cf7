/*
 * Animation listener that Crusher.hit() passes with its final frame sequence. When that sequence
 * ends it calls d(false) and f(true) on the crusher. kill() and EnemyFadeListener use the same
 * pair of calls to remove an enemy.
 */
package com.quanenex.adventure.game.arcade.enemy;

class CrusherEndListener implements org.andengine.c.e.b_2 {

	final Crusher owner;
	
	CrusherEndListener(Crusher owner){
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite,
			int pLoopCount) {
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite,
			int pOldFrameIndex, int pNewFrameIndex) {

	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
		// Runs from the single-argument callback; the other three callbacks do nothing.
		this.owner.d(false);
		this.owner.f(true);

	}

	@Override
	public void b(org.andengine.c.e.a_2 pAnimatedSprite,
			int pRemainingLoopCount, int pInitialLoopCount) {

	}
}
