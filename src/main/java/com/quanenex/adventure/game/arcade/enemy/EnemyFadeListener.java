/*
 * Modifier listener that ends disappear()'s sequence. Through the fade callback's owner, a()
 * deactivates the enemy body and calls d(false) and f(true) on the enemy. b() is empty.
 */
package com.quanenex.adventure.game.arcade.enemy;

class EnemyFadeListener implements org.andengine.c.a.i {
	
	final EnemyFadeCallback owner;
	
	EnemyFadeListener(EnemyFadeCallback owner){
		this.owner = owner;
	}
	
	@Override
	public void a(org.andengine.g.g.g<org.andengine.c.c_2> pModifier, org.andengine.c.c_2 pItem) {
		// The body stays active through disappear's delay and is only deactivated here.
		this.owner.owner.body.setActive(false);
		this.owner.owner.d(false);
		this.owner.owner.f(true);
	}

	@Override
	public void b(org.andengine.g.g.g<org.andengine.c.c_2> pModifier, org.andengine.c.c_2 pItem) {

	}
}
