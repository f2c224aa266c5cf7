/*
 * Timer callback that ChasingEnemy registers in onSpawn. When it fires and the enemy is alive, it
 * sets jumpBlocked, runs a frame sequence, points direction at scene.player and launches the body
 * sideways and upward.
 */
package com.quanenex.adventure.game.arcade.enemy;

import com.badlogic.gdx.math.Vector2;

class ChaseStartTimer implements org.andengine.b.b.b.a_2 {
	final ChasingEnemy	enemy;

	ChaseStartTimer(final ChasingEnemy chasingEnemy) {
		this.enemy = chasingEnemy;
	}

	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
		pTimerHandler.b(2);
		if(!enemy.isDead()){
			long[] frames = {0,0,200,200};
			enemy.jumpBlocked = true;
			enemy.a(frames,false);
			// Jump towards the player
			if(enemy.H() < enemy.scene.player.H()) enemy.direction = 1;
			else enemy.direction = -1;
			enemy.setSpeed(10);
			// The x velocity is direction times 10, so either -10 or 10, and the y velocity is 10.
			enemy.body.setLinearVelocity(new Vector2(enemy.direction * 10, 10));
		}
	}

}
