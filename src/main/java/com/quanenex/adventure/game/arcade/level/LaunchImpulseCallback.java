/*
 * Reactivates the player's body and then applies an impulse of (-30 * direction, 40) at its world
 * centre. direction 1 gives (-30, 40), and -1 gives (30, 40).
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.math.Vector2;

class LaunchImpulseCallback implements org.andengine.b.b.b.a_2 {

	final LevelScene scene;
	final int direction;
	
	LaunchImpulseCallback(LevelScene scene, int direction) {
		this.scene = scene;
		this.direction = direction;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b_2 pTimerHandler) {

		scene.player.getBody().setActive(true);
		scene.player.getBody().applyLinearImpulse(new Vector2(-30 * direction, 40), scene.player.getBody().getWorldCenter(), true);

	}

}
