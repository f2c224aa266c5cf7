/*
 * Builds a column of five recycling platforms and remembers the highest one, which each
 * RecyclingPlatform reads and replaces when it wraps around.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public class PlatformSpawner {

	float spacing = 250;
	private int count = 5;
	private int difficulty = -1; //-1 is the default, otherwise its the game difficulty
	FallingPlatform topPlatform;
	
	public FallingPlatform[] createPlatforms(org.andengine.d.b.e pArea, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e spriteVertexBufferObject, int group, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 path, int direction, Player player, float range, int difficulty) {
		FallingPlatform[] platformList = new FallingPlatform[this.count];
		this.difficulty = difficulty;
		for (int i = 0; i < this.count; i++) {
			// Every platform is centred on pArea.a()+pArea.c()/2 as a kinematic body with
			// direction 1 and range 1. With spacing 250 they sit at y 50, 300, 550, 800 and 1050.
			FallingPlatform platform = new RecyclingPlatform(this,pArea.a()+pArea.c()/2, 50+(spacing * i), pTextureRegion,	spriteVertexBufferObject, 1, physicsWorld, BodyType.KinematicBody, fixtureDef, path, 1,player,1);
			platformList[i] = platform;
			
			if (difficulty > 0) {
				if (GameManager.getInstance().levelScene.alternateTiles) platform.k(3);
				else if (difficulty%10 == 0) platform.k(4);
				else platform.k(difficulty/20);
			}
		}
		// The last and highest one, at y 1050, starts as the top.
		this.topPlatform = platformList[platformList.length-1];
		return platformList;
	}
}
