/*
 * Final spawn step: b plays idle, and a hides the bonus layer, moves the body to the spawn targetX
 * at its current height, makes it dynamic, resets the player's flags and jump count, and sets
 * levelScene.ready last.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import org.andengine.c.c_2;
import org.andengine.c.a.i;
import org.andengine.g.g.g;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class SpawnCompleteListener implements i{
	final SpawnTimerListener parent;
	SpawnCompleteListener(SpawnTimerListener parent){this.parent = parent;}
	public void b(g<c_2> pModifier, c_2 pItem) {
		parent.parent.player.playIdle();
	}

	public void a(g<c_2> arg0, c_2 arg1) {
		GameManager.getInstance().levelScene.bonusLayer.d(false);
		// Only x comes from targetX, e.g. targetX 320 gives 10; y stays at I()/32.
		parent.parent.player.body.setTransform(parent.parent.targetX/32, parent.parent.player.I()/32, 0);
		parent.parent.player.body.setType(BodyType.DynamicBody);
		parent.parent.level.bringPlayerToFront();
		parent.parent.player.setFrozen(false);
		parent.parent.player.exiting = false;
		parent.parent.player.levelEnded = false;
		parent.parent.player.jumpCount = 1;
		parent.parent.player.playIdle();
		parent.parent.player.setFrozen(false);
		GameManager.getInstance().levelScene.ready = true;
	}

}
