/*
 * Middle spawn step: puts the body at the target, moves the camera 600 left of targetX and hands
 * the player an m with a SpawnCompleteListener.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.b.b.b.a_2;
import org.andengine.b.b.b.b_2;
import org.andengine.c.a.m;

class SpawnTimerListener implements a_2{
	final SpawnListener parent;
	SpawnTimerListener(SpawnListener parent){this.parent = parent;}

	public void a(b_2 arg0) {
		parent.player.body.setTransform(parent.targetX / 32f, parent.targetY / 32f, 0);
		parent.player.camera.a(parent.targetX-600, 0, parent.startY,
				parent.player.camera.d());
		parent.player.updateLinePosition();
		// Its values are 572 minus targetY and 764 minus targetY, e.g. 472 and 664 for targetY
		// 100.
		parent.player.a(new m(1.5f, 572f - parent.targetY,
				704f - parent.targetY + 60f , new SpawnCompleteListener(this)));
		
	}

}
