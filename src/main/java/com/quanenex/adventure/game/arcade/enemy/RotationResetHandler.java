/*
 * Modifier listener that reaches the spawner through its SpawnTimerListener owner. Callback a
 * passes 180 to owner.spawner.e, and callback b passes 0.
 */
package com.quanenex.adventure.game.arcade.enemy;

class RotationResetHandler implements org.andengine.c.a.i {
	/**
	 * Used only to reach spawner. No other state is kept.
	 */
	final SpawnTimerListener	owner;

	RotationResetHandler(final SpawnTimerListener squidAttackTimerListener) {
		this.owner = squidAttackTimerListener;
	}

	@Override
	public void a(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.flipRotation(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	@Override
	public void b(org.andengine.g.g.g pEntityModifier, Object pItem) {
		this.resetRotation(pEntityModifier, (org.andengine.c.c_2) pItem);
	}

	public void resetRotation(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		this.owner.spawner.e(0);
	}
	
	public void flipRotation(org.andengine.g.g.g<org.andengine.c.c_2> pEntityModifier, final org.andengine.c.c_2 pItem) {
		this.owner.spawner.e(180);
	}

}
