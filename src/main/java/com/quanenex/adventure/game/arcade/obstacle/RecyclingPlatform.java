/*
 * A falling platform that loops: once its I() drops below -50, it moves its body above the
 * spawner's current top platform and becomes the new top.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

class RecyclingPlatform extends FallingPlatform {

	final PlatformSpawner spawner;
	
	RecyclingPlatform(PlatformSpawner spawner, float pX,
			float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e spriteVertexBufferObject,
			int type, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
			FixtureDef fixtureDef, org.andengine.b.a.a_2 path, int direction,
			Player player, float range) {
		super(pX, pY, pTextureRegion, spriteVertexBufferObject, type, physicsWorld, bodyType,
				fixtureDef, path, direction, player, range);
		this.spawner = spawner;
	}

	@Override
	public void onUpdate() {}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		//once below the screen, move this platform above the current top one
		if (this.I() < -50) {
			// The offset is spacing/32 in body units, 250/32 = 7.8125, so a top body at y 30
			// places this one at 37.8125.
			body.setTransform(this.body.getPosition().x, this.spawner.topPlatform.body.getPosition().y+this.spawner.spacing/32, 0);
			this.spawner.topPlatform = this;
		}
	}
}
