/*
 * Listener for the boss's attack animation, created by BossEnemy.fire. It plays the attack sound
 * when the animation starts. When frame 6 is reached it plays the fire sound and spawns a
 * BossBullet. Its one-argument callback calls boss.a with two 160 values.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

class BossAttackListener implements org.andengine.c.e.b_2 {
	
	final BossEnemy boss;
	
	BossAttackListener(BossEnemy boss) {
		this.boss = boss;
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite,
			int pInitialLoopCount) {

		if (boss.scene.resources.attackSound != null) boss.scene.resources.attackSound.d();
	}

	@Override
	public void b(org.andengine.c.e.a_2 pAnimatedSprite,
			int pRemainingLoopCount, int pInitialLoopCount) {

	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite,
			int pOldFrameIndex, int pNewFrameIndex) {

		// the bullet is released on the seventh frame of the attack animation
		if (pNewFrameIndex == 6) {
			if (boss.scene.resources.fireSound != null) boss.scene.resources.fireSound.d();
			// The bullet starts at boss.H() minus half of boss.J() and at boss.I() minus 40. It is
			// a kinematic body with the shared BULLET_FIXTURE, and scene.c receives it.
			BossBullet bullet = new BossBullet(this,
					boss.H() - (boss.J() / 2), boss.I() - 40,
					boss.scene.resources.bulletTexture,
					boss.scene.vertexBufferObjectManager, 1,
					boss.scene.physicsWorld, BodyType.KinematicBody, LevelScene.BULLET_FIXTURE, 
					boss.scene.camera);
			boss.scene.c(bullet);
		}
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
		boss.a(new long[] { 160, 160 });
		
	}

}
