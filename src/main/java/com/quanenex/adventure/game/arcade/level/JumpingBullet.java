/*
 * Projectile spawned by JumpLandListener for a JumpingEnemy. Each updateMotion first resolves
 * contact with the player and stores the outcome in the jumper's landed field. It then takes one
 * damage and a fixed knockBack(-1) from each active player projectile it overlaps, and respawns
 * that projectile.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.enemy.DropperEnemy;

class JumpingBullet extends DropperEnemy {

	final JumpLandListener jumpListener;
	
	JumpingBullet(JumpLandListener jumpListener, 
			float pX, float pY, org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int laneNumber,
			org.andengine.d.a.a.e mFootBumper, BodyType kinematicbody,
			FixtureDef bumperFixture, org.andengine.b.a.a_2 optimizer) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, laneNumber,
				mFootBumper, kinematicbody, bumperFixture, optimizer);
		this.jumpListener = jumpListener;
	}

	@Override
	public void updateMotion() {


		


		// landed belongs to the jumper, not to this bullet. Every bullet from one JumpingEnemy
		// therefore reads and overwrites the same flag.
		switch (jumpListener.jumper.scene.resolveCollision(
				jumpListener.jumper.scene.player, this,
				jumpListener.jumper.landed, true)) {
		case NO_COLLISION:
			jumpListener.jumper.landed = false;
			break;
		case PLAYER_DIE:
			jumpListener.jumper.landed = true;
			break;
		case ENEMY_DIE:
			jumpListener.jumper.landed = true;
			break;
		}

		for (int i = 0; i < jumpListener.jumper.scene.bulletPool.size(); i++) {
			if (!isDead() && jumpListener.jumper.scene.bulletPool.get(i).body.isActive()
					&& a(jumpListener.jumper.scene.bulletPool.get(i))) {
				
				knockBack(-1);
				
				takeDamage(1);
				jumpListener.jumper.scene.bulletPool.get(i).respawn();
			}
		}
		
	}

}
