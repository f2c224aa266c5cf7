package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

/**
 * Animation callbacks for a jump. Only the end of the animation has any effect.
 */
class JumpLandListener implements org.andengine.c.e.b_2 {

	final JumpingEnemy jumper;
	
	JumpLandListener(JumpingEnemy jumper) {
		this.jumper = jumper;
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite,
			int pInitialLoopCount) {


		
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite,
			int pRemainingLoopCount, int pInitialLoopCount) {

	}

	@Override
	public void b(org.andengine.c.e.a_2 pAnimatedSprite,
			int pOldFrameIndex, int pNewFrameIndex) {
		
		
	}

	@Override
	public void a(org.andengine.c.e.a_2 pAnimatedSprite) {
		
		// The land sound plays only on screen and while jumping is enabled. The bullet is
		// spawned in either case.
		if (!jumper.a(jumper.scene.camera) && jumper.scene.inputEnabled) {
			if (jumper.scene.resources.landSound != null)
		jumper.scene.resources.landSound.d();
		}
		JumpingBullet bullet = new JumpingBullet(this,
				jumper.H() - (jumper.J() / 2) - (jumper.scene.resources.jumpBulletTexture.b() / 4), jumper.I(),
				jumper.scene.resources.jumpBulletTexture,
				jumper.scene.vertexBufferObjectManager, 1,
				jumper.scene.physicsWorld, BodyType.KinematicBody, LevelScene.BULLET_FIXTURE, jumper.scene.camera);
		// 0.7 is slower than the 0.8 used for the player's fired projectiles.
		bullet.setSpeed(0.7f);
		jumper.scene.c(bullet);
		// The tile index returns to 0 after every bullet.
		jumper.k(0);
	}

}
