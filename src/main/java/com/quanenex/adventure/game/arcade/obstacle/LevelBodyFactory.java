/*
 * Turns map tiles and row spans into ground bodies in the physics world, flipping each vertical
 * value against 704 and tagging every created body "ground".
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A Box2D physics factory that creates body and fixture shapes for ground objects
 */
public class LevelBodyFactory {

	public static void createObjectBody(org.andengine.d.b.e tile, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, FixtureDef edgeFixtureDef) {
		org.andengine.d.b.j<org.andengine.d.b.h> properties = tile.e();
		// A first property of "-1" gives an edge from (a(), 704-b()-1) to (a()+c(), 704-b()-d())
		// and "1" gives the mirrored edge; any other value creates no body. For example, a()=64,
		// b()=100, c()=32, d()=32 with "-1" runs from (64,603) to (96,572). A tile with no
		// properties gets a static c() by d() box centred at (a()+c()/2, 704-b()-d()/2).
		if (properties.size() != 0) {
			if (properties.get(0).a().equals("-1")) {
				Body b = org.andengine.d.a.a.d.a(physicsWorld, 
						tile.a(), 
						704 - tile.b() - 1,
						tile.a() + tile.c(), 
						704 - tile.b() - tile.d(), 
						edgeFixtureDef);
				b.setUserData("ground");
			}
			else if(properties.get(0).a().equals("1")) {
				Body b = org.andengine.d.a.a.d.a(physicsWorld, 
						tile.a(),
						704 - tile.b() - tile.d(), 
						tile.a() + tile.c(),
						704 - tile.b() - 1, 
						edgeFixtureDef);
				b.setUserData("ground");
			}
		}
		else {
			Body b = org.andengine.d.a.a.d.a(physicsWorld, 
					tile.a() + tile.c()/2, 
					704 - tile.b() - tile.d()/2,
					tile.c(), 
					tile.d(), 
					BodyType.StaticBody, 
					fixtureDef);
			b.setUserData("ground");
		}
	}
	
	/**
	 * Builds one flat edge two units above the row line: row 3, columns 2 to 5 spans (64,610) to
	 * (160,610).
	 */
	public static Body createRowBody(int pRow, int startColumn, int endColumn, final org.andengine.d.a.a.e physicsWorld, final FixtureDef fixtureDef, final FixtureDef edgeFixtureDef) {
		final Body groundBody = org.andengine.d.a.a.d.a(physicsWorld, startColumn*32, 704 - pRow*32 + 2,
				endColumn*32, 704 - pRow*32 + 2,fixtureDef);
		groundBody.setUserData("ground");
		return groundBody;
	}
}
