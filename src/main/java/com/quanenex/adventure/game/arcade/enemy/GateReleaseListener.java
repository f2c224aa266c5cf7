/*
 * Gate callback adapter: a() forwards to onExitGate, which clears the owner's locked flag, and b()
 * forwards to onEnterGate, which does nothing. Both cast the entity argument to c_2.
 */
package com.quanenex.adventure.game.arcade.enemy;

class GateReleaseListener implements org.andengine.c.a.i {
	final BaseEnemy owner;

	GateReleaseListener(BaseEnemy owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.g.g.g pGate, Object pEntity) {
		this.onExitGate(pGate, (org.andengine.c.c_2) pEntity);
	}

	@Override
	public void b(org.andengine.g.g.g pGate, Object pEntity) {
		this.onEnterGate(pGate, (org.andengine.c.c_2) pEntity);
	}

	public void onEnterGate(org.andengine.g.g.g<org.andengine.c.c_2> pGate, org.andengine.c.c_2 pEntity) {
		
	}

	public void onExitGate(org.andengine.g.g.g<org.andengine.c.c_2> pGate, org.andengine.c.c_2 pEntity) {
		this.owner.locked = false;
	}
}
