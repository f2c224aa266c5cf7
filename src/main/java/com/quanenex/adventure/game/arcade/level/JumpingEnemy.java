/*
 * Enemy that does nothing in updateMotion. Each spawn with health above 1 calls a(...) with five
 * 150 values, false and a JumpLandListener, whose one-argument callback spawns a JumpingBullet.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.enemy.TimedSpawner;

class JumpingEnemy extends TimedSpawner {

	final LevelScene scene;
	/**
	 * Collision flag shared by every JumpingBullet this enemy produces.
	 */
	boolean landed = false;
	
	JumpingEnemy(LevelScene scene, float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int laneNumber, org.andengine.d.a.a.e mFootBumper,
			BodyType kinematicbody, FixtureDef bumperFixture, org.andengine.b.a.a_2 optimizer, int health,
			Player player, LevelScene game) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, laneNumber,
				mFootBumper, kinematicbody, bumperFixture, optimizer, health, 
				player, game);

		this.scene = scene;
	}

	@Override
	public void updateMotion() {
		
		
	}

	@Override
	public void spawn() {
		// At health 1 or less, spawn does nothing, so no more bullets appear.
		if (health > 1) a(new long [] {150, 150, 150, 150, 150}, false, new JumpLandListener(this));
	}	
	
}
