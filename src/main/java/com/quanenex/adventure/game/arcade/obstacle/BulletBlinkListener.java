package com.quanenex.adventure.game.arcade.obstacle;

class BulletBlinkListener implements org.andengine.c.e.b_2 {

		final Bullet bullet;
		
		BulletBlinkListener(final Bullet bullet) {this.bullet = bullet;}
		
		@Override
		public void a(org.andengine.c.e.a_2 pSpriteAnimatedSprite, int pInitialLoopCount) {
			((Bullet) bullet).active = false;
			bullet.i(2);
		}

		@Override
		public void a(org.andengine.c.e.a_2 pSpriteAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

		@Override
		public void b(org.andengine.c.e.a_2 pSpriteAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {
			// The blink loops, so its first pass ending is the end of the blink: it stops there,
			// and the bullet is hidden and active again.
			bullet.ay();
			bullet.k(0);
			bullet.d(false);
			bullet.i(1);
			((Bullet) bullet).active = true;
		}

		@Override
		public void a(org.andengine.c.e.a_2 pSpriteAnimatedSprite) {}
		
	}
