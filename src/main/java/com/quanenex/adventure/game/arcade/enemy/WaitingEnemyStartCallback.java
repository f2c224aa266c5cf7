/*
 * After the random delay from WaitingEnemy.onSpawn, registers on the owner a b_2 with 1.5f and
 * true that wraps a WaitingEnemyDistanceCallback.
 */
package com.quanenex.adventure.game.arcade.enemy;

class WaitingEnemyStartCallback implements org.andengine.b.b.b.a_2 {
	
	final WaitingEnemy owner;
	
	WaitingEnemyStartCallback(WaitingEnemy owner){
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        this.owner.a(new org.andengine.b.b.b.b_2(1.5f,true,
    new WaitingEnemyDistanceCallback(this)));
    }
}
