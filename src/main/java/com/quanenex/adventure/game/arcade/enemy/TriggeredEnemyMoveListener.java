/*
 * Listener for the m that TriggeredEnemy.onSpawn registers: a costs the owner one point of damage
 * and then calls disappear, and b does nothing.
 */
package com.quanenex.adventure.game.arcade.enemy;

class TriggeredEnemyMoveListener implements org.andengine.c.a.i {
	
	final TriggeredEnemy owner;
	
	TriggeredEnemyMoveListener(TriggeredEnemy owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.g.g.g<org.andengine.c.c_2> pModifier, org.andengine.c.c_2 pItem) {
		owner.takeDamage(1);
		owner.disappear();
	}

	@Override
	public void b(org.andengine.g.g.g<org.andengine.c.c_2> pModifier, org.andengine.c.c_2 pItem) {
	}
	
}
