package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.enemy.WanderingSprite;

class LandingTriggerB extends WanderingSprite {

	final LevelScene outer;

	LandingTriggerB(LevelScene o,
			float x, float y, org.andengine.opengl.c.c.b_2 pTextureRegion,
			org.andengine.opengl.d.e vbom, org.andengine.b.a.a_2 pScene, boolean isFlipped)
	{
		super(x, y, pTextureRegion, vbom, pScene, isFlipped);
		this.outer = o;
	}

	@Override
	public void onTick() {
		// Nothing happens while a(fontManager) is true or ground is untouched. An invincible or
		// hurt player is spared, zero lives means killPlayer, and otherwise onHit(8).
		if (!a(outer.fontManager)) {
			if (a(outer.player.ground)) {
				if (!outer.player.isInvincible()) {
					if (!outer.player.isHurt()) {
						if (outer.player.getLives()==0) {
							if (outer.backgroundLayer != null) {
								outer.backgroundLayer.e();
							}
							outer.killPlayer(true, false);
						} else {
							outer.onDoNothing();
							outer.player.onHit(8);
						}
					}
				}
			}

		}
	}
}
