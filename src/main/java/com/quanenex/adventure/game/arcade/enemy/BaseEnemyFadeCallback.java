package com.quanenex.adventure.game.arcade.enemy;

class BaseEnemyFadeCallback implements org.andengine.b.b.b.a_2 {
	
	final BaseEnemy2 owner;
	
	BaseEnemyFadeCallback(BaseEnemy2 owner) {
		this.owner = owner;
	}
    @Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		// Starts a 1 s modifier from 1 to 0. Counting disappear's timer, this comes 2 s after
		// disappear.
		this.owner.a(new org.andengine.c.a.a_2(1,
				1f, 0f, new BaseEnemyFadeListener(this)));

	}
}
