/*
 * Projectile created by BossAttackListener, which reaches the boss's scene through attack.boss.
 * Each updateMotion first resolves contact with the player. It then takes one damage from each
 * active player projectile it overlaps and respawns that projectile.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.DropperEnemy;

/**
 * Projectile fired by the boss. It keeps its own playerHit flag, as the boss does.
 */
class BossBullet extends DropperEnemy {

	final BossAttackListener attack;
	boolean playerHit = false;
	
	BossBullet(BossAttackListener attack, 
			float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int laneNumber,
			org.andengine.d.a.a.e mFootBumper, BodyType kinematicbody,
			FixtureDef bumperFixture, org.andengine.b.a.a_2 optimizer) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, laneNumber,
				mFootBumper, kinematicbody, bumperFixture, optimizer);
		this.attack = attack;
	}

	@Override
	public void updateMotion() {


		// This uses the same flag handling as BossEnemy.updateMotion, on this bullet's playerHit.
		switch (attack.boss.scene.resolveCollision(
				attack.boss.scene.player, this,
				playerHit, true)) {
		// The flag carries the last outcome into the next call: false after no contact, true after
		// a contact that killed either side. Results not listed here keep it unchanged.
		case NO_COLLISION:
			playerHit = false;
			break;
		case PLAYER_DIE:
			playerHit = true;
			break;
		case ENEMY_DIE:
			playerHit = true;
			break;
		}

		for (int i = 0; i < attack.boss.scene.bulletPool.size(); i++) {
			if (!isDead() && attack.boss.scene.bulletPool.get(i).body.isActive()
					&& a(attack.boss.scene.bulletPool.get(i))) {
				
				// Example: player.H() 300 and H() 220 give knockBack(80). The int cast truncates
				// any fraction toward zero.
				knockBack((int)(attack.boss.scene.player.H() - H()));
				
				takeDamage(1);
				attack.boss.scene.bulletPool.get(i).respawn();
			}
		}

		
	}

}
