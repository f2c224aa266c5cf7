/*
 * Per-frame controller for a MovingPlatform that reverses it at the ends of its route, using the
 * platform's state so each end is handled once per pass.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.math.Vector2;

class MovingPlatformUpdater implements org.andengine.b.b.c_2 {
	final MovingPlatform platform;
	boolean idle;
	
	MovingPlatformUpdater(MovingPlatform platform) {
		this.platform = platform;
		idle = true;
	}

	@Override
	public void p_() {}

	@Override
	public void a_(float pSecondsElapsed) {
		if (this.platform.direction == 1) {
			// Vertical route: once I() >= range, the platform stops and a matching player's y
			// velocity is zeroed. A 0.02 s timer then lets MovingPlatformResetListener send it
			// down, and once it is below originY it climbs again.
			if (this.platform.I() >= this.platform.range && this.platform.state == 1) {
				if (this.idle) {
					this.platform.body.setLinearVelocity(0,0);
					if (this.platform.player.a(this.platform)) this.platform.player.getBody().setLinearVelocity(this.platform.player.getBody().getLinearVelocity().x, 0);
					this.idle = false;
				}
				this.platform.a(new org.andengine.b.b.b.b_2(0.02f, new MovingPlatformResetListener(this)));
				this.platform.state = -1;
			}
			else if (this.platform.I() < this.platform.originY && this.platform.state == -1) {
				this.idle = true;
				this.platform.body.setLinearVelocity(new Vector2(0,this.platform.velocity));
				this.platform.state = 1;
			}
		} else {
			// Horizontal route: with originX 100 and range 96 (3 tiles), the platform turns back
			// at H() >= 196 and forward again below 100.
			if (this.platform.H() < this.platform.originX && this.platform.state == -1) {
				this.platform.body.setLinearVelocity(new Vector2(this.platform.velocity,0));
				this.platform.state = 1;
			} else if (this.platform.H() >= this.platform.originX + this.platform.range && this.platform.state == 1) {
				this.platform.body.setLinearVelocity(new Vector2(-this.platform.velocity,0));
				this.platform.state = -1;
			}
		}
	}
}
