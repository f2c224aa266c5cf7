/*
 * Each call, from the b_2 set in DropperEnemy.onSpawn, hands c the owner's H() minus 10, so 500
 * gives 490.
 */
package com.quanenex.adventure.game.arcade.enemy;

class DropperMoveCallback implements org.andengine.b.b.b.a_2 {
	
	final DropperEnemy owner;
    
	DropperMoveCallback(DropperEnemy owner){
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
    	this.owner.c(owner.H()-10);
    }
}
