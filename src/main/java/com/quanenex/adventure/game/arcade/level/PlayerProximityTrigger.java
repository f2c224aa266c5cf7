package com.quanenex.adventure.game.arcade.level;

class PlayerProximityTrigger extends org.andengine.c.b.b_2 {
	final LevelScene scene;
	PlayerProximityTrigger(LevelScene scene, float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.scene = scene;
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// airborneAction and inTriggerZone are set only on the transition in, triggerZoneEntered
		// on every frame in the zone. H() values must also be within 20.
		if (scene.player.a(this) && !scene.player.finished && Math.abs(scene.player.H() - H()) < 20) {
			if (!scene.inTriggerZone) {
				scene.airborneAction = false;
				scene.inTriggerZone = true;
			}
			scene.triggerZoneEntered = true;
		} else {
			scene.triggerZoneEntered = false;
			// While holdTriggerZone is set, inTriggerZone stays true after leaving;
			// triggerZoneEntered is still cleared.
			if (scene.inTriggerZone && !scene.holdTriggerZone) {
				scene.inTriggerZone = false;
			}
		}
	}
}
