/*
 * Sets active back to true on the AbstractPhysicsEnemy, which allows its next velocity push.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;

class ReadyListener implements a_2{

	final AbstractPhysicsEnemy owner;

	ReadyListener(AbstractPhysicsEnemy owner)
	{
		this.owner = owner;
	}
	
	@Override
	public void a(b_2 pTimerHandler) {
		owner.active = true;
	}

}
