/*
 * On each call of a, after the superclass's a, passes this trigger to scene.player.a and, when
 * that returns true, calls exitClouds with cloudsFinishX, 800 and levelWidth.
 */
package com.quanenex.adventure.game.arcade.level;

class MagnetTrigger extends org.andengine.c.b.b_2 {
	final LevelScene scene;
	MagnetTrigger(LevelScene scene, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.scene = scene;
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (scene.player.a(this)) {
			scene.player.exitClouds(scene.cloudsFinishX, 800, scene.levelWidth);
		}
	}
}
