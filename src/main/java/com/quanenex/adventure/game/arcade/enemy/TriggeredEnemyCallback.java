/*
 * Raises the owner's landed flag when the 0.1f b_2 from the TriggeredEnemy constructor calls it;
 * nothing else changes.
 */
package com.quanenex.adventure.game.arcade.enemy;

class TriggeredEnemyCallback implements org.andengine.b.b.b.a_2 {
	
	final TriggeredEnemy owner;
	
	TriggeredEnemyCallback(TriggeredEnemy owner){
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        ((TriggeredEnemy) owner).landed = true;
    }
}
