/*
 * Listener for AbstractPhysicsEnemy's spawn modifier. Its a callback builds the owner's Box2D body
 * from the world and FixtureDef it stored, links the body to the owner in the world, and starts it
 * moving at maxSpeed.
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.a.i;
import org.andengine.c.c_2;
import org.andengine.d.a.a.b_2;
import org.andengine.d.a.a.d;
import org.andengine.d.a.a.e;
import org.andengine.g.g.g;

class SpawnBodyListener implements i{

	final AbstractPhysicsEnemy owner;
	final e world;
	final FixtureDef fixtureDef;
	
	SpawnBodyListener(AbstractPhysicsEnemy owner, e world, FixtureDef def)
	{
		this.owner = owner;
		this.world = world;
		this.fixtureDef = def;
	}
	
	@Override
	public void b(g<c_2> pPathModifier, c_2 pItem) {}

	@Override
	public void a(g<c_2> pPathModifier, c_2 pItem) {
		
		// bringPlayerToFront() and spawned = true both happen before body is assigned.
		owner.h(3);
		GameManager.getInstance().levelScene.bringPlayerToFront();
		owner.spawned = true;
		// Uses the owner's current H() and I() with 18f and a dynamic body type.
		owner.body = d.a(world, owner.H(), owner.I(), 18f, BodyDef.BodyType.DynamicBody, fixtureDef);
		owner.body.setFixedRotation(true);
		// Registers a b_2 that pairs the owner with its body in the world.
		world.a(new b_2(owner, owner.body));
		owner.body.setActive(true);
		// Starts at (maxSpeed, 0), so the owner's next frame records speed as maxSpeed.
		owner.body.setLinearVelocity(owner.maxSpeed, 0);
	}

}
