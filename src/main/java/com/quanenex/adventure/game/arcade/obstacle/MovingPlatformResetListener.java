/*
 * Runs when the short pause at the top of a vertical climb ends. It sends the platform down at its
 * own speed and, when player.a(platform) holds, sets the player's vertical velocity to match while
 * keeping its horizontal velocity.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.math.Vector2;

class MovingPlatformResetListener implements org.andengine.b.b.b.a_2 {

	final MovingPlatformUpdater updater;
	MovingPlatformResetListener(final MovingPlatformUpdater updater) {this.updater = updater;}

	@Override
	public void a(org.andengine.b.b.b.b_2 pModifier) {
		this.updater.platform.body.setLinearVelocity(new Vector2(0,-this.updater.platform.velocity));
		if (this.updater.platform.player.a(this.updater.platform)) this.updater.platform.player.getBody().setLinearVelocity(this.updater.platform.player.getBody().getLinearVelocity().x, -this.updater.platform.velocity);
	}
}
