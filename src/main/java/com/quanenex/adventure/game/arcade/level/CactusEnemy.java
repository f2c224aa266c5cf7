/*
 * WaitingEnemy tied to a LevelScene. Each updateMotion call resolves player contact through the
 * scene with the previous call's flag, then scans the bullet pool. An active bullet touching this
 * cactus scores 100, plays the scene's hit sound, triggers hit() and is respawned. The constructor
 * passes vGame up to WaitingEnemy and keeps o separately; only o is read here.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.enemy.WaitingEnemy;

class CactusEnemy extends WaitingEnemy
{
	boolean killedPlayer = false;
	final LevelScene outer;

	CactusEnemy(LevelScene o, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int health, org.andengine.d.a.a.e physicsWorld,
			BodyType bodyType, FixtureDef pFixtureDef, org.andengine.b.a.a_2 vScene, LevelScene vGame)
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, health, physicsWorld, bodyType, pFixtureDef, vScene, vGame);
		
		outer = o;
	}

	@Override
	public void updateMotion() {
		// The previous frame's flag is passed back. Death results set it, and only NO_COLLISION
		// clears it.
		switch (outer.resolveCollision(outer.player, this, killedPlayer, false)) {
		case PLAYER_DIE:
			killedPlayer = true;
			break;
		case ENEMY_DIE:
			killedPlayer = true;
			break;
		case NO_COLLISION:
			killedPlayer = false;
			break;
		default:
		}

		for (int x = 0; x < outer.bulletPool.size(); x++) {
			// After death, every bullet is skipped.
			if (isDead()) {
				continue;
			}

			Bullet enemy = outer.bulletPool.get(x);
			if (!enemy.body.isActive()) {
				continue;
			}
			if (this.a(enemy)) {
				// hitSound is null-checked before d(). A bullet hit then adds 100 points and plays
				// the sound of hit(), without changing the hit direction.
				if (outer.resources.hitSound != null) {
					outer.resources.hitSound.d();
				}
				// These 100 points come from this loop; Enemy.hit() itself adds no score.
				outer.addScore(100);				
				hit();
				enemy.respawn();
			}
		}
	}
}
