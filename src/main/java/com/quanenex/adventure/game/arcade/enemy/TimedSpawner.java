/*
 * Abstract enemy with a static box body, created disabled with an activationRange of 800. onSpawn
 * marks the body's user data as ground, activates the body and registers two timers. The first is
 * a 1-second timer with FirstSpawnCallback, and the second is a 4-second timer with
 * RepeatSpawnCallback and the true flag. Subclasses supply spawn(). hit() takes one damage per
 * call and removes the spawner once health is zero or below.
 */
package com.quanenex.adventure.game.arcade.enemy;

import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import java.util.Random;

public abstract class TimedSpawner extends Enemy {

	Random random2 = new Random();
	int spawnLevel = 1;

	boolean spawning = false;
	private LevelScene scene;
	private Player cameraRef;

	public TimedSpawner(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e vbo, int pContactTier, org.andengine.d.a.a.e world, BodyType pBodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 con, int level, Player player, LevelScene s) {
		super(pX, pY, pTextureRegion, vbo, pContactTier, world, pBodyType, pFixtureDef, con);
		scene = s;
		cameraRef = player;
		enabled = false;
		activationRange = 800;
		// d receives I() minus 4, computed after the super constructor has run.
		d(I()-4f);
	}
	
	@Override
	public void createBody(org.andengine.d.a.a.e pPhysicsWorld, FixtureDef fixdef) {		
		float w = J()*0.5f/32f;
		float h = L()*0.5f/32f;
		float hi = h*(4f/5f);
		float bot = -(h*(4.4f/5f));
		float left = -w;
		float right = w;
		// A four-vertex box whose bottom corners sit at bot times 5.4/5. For an L() of 32, h is
		// 0.5, hi is 0.4 and the bottom is -0.4752.
		final Vector2[] arr = { new Vector2(right, bot * (5.4f/5f)), new Vector2(right, hi), new Vector2(left, hi), new Vector2(left, bot * (5.4f/5f))};
		 
		 // No b_2 is added to the world here, unlike ChasingEnemy and CircleHazard.
		 body = org.andengine.d.a.a.d.a(pPhysicsWorld, this, arr, 
				BodyType.StaticBody, fixdef);
	}
	
	@Override
	public void onSpawn(){
		// The user data and the active flag are set only at spawn time, not at body creation.
		body.setUserData("ground");
		body.setActive(true);
		scheduleSpawns();
	}

	// One spawn after a second, then one every four seconds
	private void scheduleSpawns() {
		a(new org.andengine.b.b.b.b_2(1f, false, new FirstSpawnCallback(this)));
		a(new org.andengine.b.b.b.b_2(4f, true, new RepeatSpawnCallback(this)));
	}
	
	@Override
	public void hit(){
		super.hit();
		// The hit sound plays only for a nonzero hitDirection, and only when the sound is set.
		if (hitDirection!=0 && GameManager.getInstance().spawnerHitSound != null) GameManager.getInstance().spawnerHitSound.d();
		takeDamage(1);
		Log.e("aa",""+health);
		// The check comes after the damage, so a spawner with more than one health survives the
		// first hits.
		if(health <= 0) disappear();
	}
	
	public abstract void spawn();
	
}
