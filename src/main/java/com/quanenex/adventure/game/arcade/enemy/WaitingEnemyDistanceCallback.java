/*
 * Reaches the enemy as owner.owner and, on each call that passes the distance check, replaces
 * slideTween with a fresh u.
 */
package com.quanenex.adventure.game.arcade.enemy;

class WaitingEnemyDistanceCallback implements org.andengine.b.b.b.a_2 {
	
	final WaitingEnemyStartCallback owner;
	
	WaitingEnemyDistanceCallback(WaitingEnemyStartCallback owner){
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
    	// Only the H() gap counts: a player at 300 and an enemy at 400 differ by 100, which is
    	// above 86, so the slide starts; at 80 apart this call does nothing.
    	if(Math.abs(owner.owner.game.player.H() - owner.owner.H()) > 86.0f){
		// Move 105 px away from the start, pause, then return
		owner.owner.W();
		owner.owner.slideTween = new org.andengine.c.a.u(new org.andengine.c.a.m(1, owner.owner.startY, owner.owner.startY + 105),new org.andengine.c.a.c_2(2),new org.andengine.c.a.m(1, owner.owner.startY + 105, owner.owner.startY));
		owner.owner.a( owner.owner.slideTween );
		pTimerHandler.b(6);
    	}
        
    }
}
