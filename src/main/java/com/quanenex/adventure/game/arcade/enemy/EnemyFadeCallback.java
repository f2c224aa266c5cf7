/*
 * Timer callback that disappear() schedules. When the timer fires, it attaches a one-second
 * modifier to the enemy, and that modifier's listener, EnemyFadeListener, removes the enemy.
 */
package com.quanenex.adventure.game.arcade.enemy;

class EnemyFadeCallback implements org.andengine.b.b.b.a_2 {
	
	final Enemy owner;
	
	EnemyFadeCallback(Enemy owner) {
		this.owner = owner;
	}
    @Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		// Starts a 1 s modifier from 1 to 0. Counting disappear's timer, this comes 2 s after
		// disappear.
		this.owner.a(new org.andengine.c.a.a_2(1,
				1f, 0f, new EnemyFadeListener(this)));

	}
}
