/*
 * Modifier listener owned by a DelayedRouteCallback that reaches the enemy through owner.owner.
 * The raw interface methods cast the entity and forward it: a() goes to the empty exit handler and
 * b() goes to the entry handler.
 */
package com.quanenex.adventure.game.arcade.enemy;

/**
 * Only entry does anything: it fires owner.owner.enemy. Exit is left empty.
 */
class BurstFireListener implements org.andengine.c.a.i {
	final DelayedRouteCallback owner;
	
	BurstFireListener(DelayedRouteCallback owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.g.g.g pGate, Object pEntity) {
		this.onExitTrigger(pGate, (org.andengine.c.c_2) pEntity);
	}

	@Override
	public void b(org.andengine.g.g.g pGate, Object pEntity) {
		this.onEnterTrigger(pGate, (org.andengine.c.c_2) pEntity);
	}
	
	public void onEnterTrigger(org.andengine.g.g.g<org.andengine.c.c_2> pGate, org.andengine.c.c_2 pEntity) {
		owner.owner.enemy.fire();
	}

	public void onExitTrigger(org.andengine.g.g.g<org.andengine.c.c_2> pGate, org.andengine.c.c_2 pEntity) {
		
	}
}
