/*
 * Hands each body from the physics world's e() iterator to the world's a method, logging and
 * moving past any that throw. It then calls c(), b(), p_() and d() on the world and requests
 * garbage collection.
 */
package com.quanenex.adventure.game.arcade.scene;

import android.util.Log;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.Iterator;

class PhysicsCleanupTask implements Runnable {

	final GameManager owner;
	final org.andengine.d.a.a.e physicsWorld;

	PhysicsCleanupTask(GameManager owner,
			org.andengine.d.a.a.e physicsWorld) {
		this.owner = owner;
		this.physicsWorld = physicsWorld;
	}

	@Override
	public void run() {
		Iterator<Body> physicsBodies = this.physicsWorld.e();
		while (physicsBodies.hasNext()) {
			Body nextBody = physicsBodies.next();
			try {
				this.physicsWorld.a(nextBody);
			} catch (Exception e) {
				// Failures are logged under the Physics tag and the loop continues, so the world
				// calls after it still run.
				Log.e("Physics", "DestroyBody exception: \n" + e.toString());
			}
		}
		this.physicsWorld.c();
		this.physicsWorld.b();
		this.physicsWorld.p_();
		this.physicsWorld.d();
		System.gc();
	}
}
