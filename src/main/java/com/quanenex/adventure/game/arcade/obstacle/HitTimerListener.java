package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

import com.quanenex.adventure.game.arcade.level.LevelScene;

class HitTimerListener implements i{
	final Platform platform;
	final LevelScene level;
	HitTimerListener(Platform platform, LevelScene level){this.platform = platform; this.level=level;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		// Set when the timer starts, so startFall ignores further hits until a runs.
		platform.falling = true;
	}

	/**
	 * falling is cleared only after handleFall, so no new hit can be queued before this one is
	 * handled.
	 */
	public void a(g<c_2> arg0, c_2 arg1) {
		platform.handleFall(level);
		platform.falling = false;
	}

}
