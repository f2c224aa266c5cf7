/*
 * Block whose onUpdate reacts when the player meets it from below while the block's I() equals
 * baseY. It then pays a reward named by element 1 of obstacles.e(): "coin", "star", "diamond",
 * "mush" or "baloon". A coin block pays one coin per bump while canBump is true; once
 * BumpReenableCallback clears canBump, the next bump pays one last coin and the block is spent. A
 * block with no reward name breaks for a powered player and only plays hitSound for form 0. Every
 * accepted hit clears scene.playerActive, which ItemBlock also uses, and each spawned pickup keeps
 * this block to reach the scene.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Physics-enabled block that reacts to the player's head bump.
 */
class PowerUpBlock extends com.quanenex.adventure.game.arcade.obstacle.TogglePlatform {
	final LevelScene scene;
	final org.andengine.d.b.e obstacles;
	/**
	 * Column 0 and 1 skip the tiles neighbour check below.
	 */
	final int column;
	final int row;
    /**
     * Once true, onUpdate never reacts again.
     */
    private boolean hasBeenHit;
    /**
     * Cleared only by BumpReenableCallback; while true, each coin bump pays a full coin, and once
     * false, the next bump takes the final-coin path.
     */
    boolean canBump;
    /**
     * Limits the final-coin path to one coin.
     */
    private boolean coinAwarded;
    /**
     * I() at construction; a hit counts only while I() equals this value.
     */
    private float baseY;

    PowerUpBlock(LevelScene levelScene, float x, float y,
            org.andengine.opengl.c.c.c_2 textureRegion,
            org.andengine.opengl.d.e vertexBufferManager,
            org.andengine.d.a.a.e physicsWorld,
            FixtureDef fixtureDef, org.andengine.d.b.e obstacleList,
            int columnIndex, int rowIndex) {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);
        hasBeenHit = false;
        canBump = true;
        coinAwarded = false;
        baseY = I();
        scene = levelScene;
        obstacles = obstacleList;
        column = columnIndex;
        row = rowIndex;
    }

    /**
     * Update block.
     */
    @Override
    public void onUpdate() {
		// Beyond ItemBlock's test, a hit here also needs hasBeenHit false and I() equal to baseY.
		if (!a(scene.camera)
		        && scene.playerActive
		        && (((scene.player.form > 0) && !hasBeenHit && (I() == baseY))
		            || ((scene.player.form == 0) && !hasBeenHit && (I() == baseY)))
		        && (scene.player.a(this))
		        && scene.player.getBody().getLinearVelocity().y >= 0f
		        && ((scene.player.I() < I()))
		        && Math.abs(scene.player.H() - H()) < J() / 2 && !scene.player.finished) {
			// Element 1 names the reward; a list of one element or none means a block with no
			// reward.
			final org.andengine.d.b.j<org.andengine.d.b.h> properties = obstacles.e();
			scene.playerActive = false;
		
			// A powered player spends a plain block at once; a form-0 player never latches it, so
			// it can be bumped again.
			if (scene.player.form > 0 && properties.size() == 1) {
				hasBeenHit = true;
			}
		
			if (properties.size() > 1) {
				if (properties.get(1).a().equals("coin")) {
					if (canBump) {
						// Bump up a coin
						if (scene.resources.hitSound != null) {
							scene.resources.hitSound.d();
						}
						scene.coinCount++;
						scene.animateCoins();
						this.a(new org.andengine.b.b.b.b_2(0.1f,
								new BlockCoinCallback(this)));
						final com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin coin = new com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin(
								this.H(), this.I()
										+ this.L() / 2 + 20
										+ scene.resources.coinTexture.c()
										/ 2, scene.resources.coinTexture,
								scene.vertexBufferObjectManager);
						scene.c(coin);
						scene.addScore(50);
					} else {
						// This value equals the k(direction * 3 + 1) below; for example, direction
						// 1 gives 4 in both.
						k((direction + 1) * 3 - 2);
						hasBeenHit = true;
						// Release a coin
						if (!coinAwarded) {
							scene.coinCount++;
							scene.animateCoins();
							if (scene.resources.hitSound != null) {
								scene.resources.hitSound.d();
							}
							this.a(new org.andengine.b.b.b.b_2(0.1f,
									new BlockScoreCallback(this)));
				
							final com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin coin = new com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin(
									this.H(), this.I()
											+ this.L() / 2 + 20
											+ scene.resources.coinTexture
													.c() / 2,
									scene.resources.coinTexture,
									scene.vertexBufferObjectManager);
							scene.c(coin);
				
							scene.addScore(50);
							coinAwarded = true;
						}
					}
				} else {
					// Every non-coin name plays hitSound first; an unknown name spawns nothing and
					// is still latched below.
					if (scene.resources.hitSound != null) {
						scene.resources.hitSound.d();
					}
		
					if (properties.get(1).a().equals("star")) {
						if (scene.resources.pickupSound != null) {
							scene.resources.pickupSound.d();
						}
						final StarPickup bigCoin = new StarPickup(this,
								this.H() + 1, this.I() + 11,
								scene.resources.starTexture,
								scene.vertexBufferObjectManager,
								scene.physicsWorld,
								org.andengine.d.a.a.d.a(0f, 1f, 0f, false,
										(short) 4,
										(short) 129,
										(short) 0));
						scene.levelLayer.c(bigCoin);
					} else if (properties.get(1).a().equals("diamond")) {
						if (scene.resources.pickupSound != null) {
							scene.resources.pickupSound.d();
						}
						final DiamondPickup coinBonus = new DiamondPickup(
								this, this.H() + 1, this.I() + this.L()
										/ 2 + 20,
								scene.resources.diamondTexture,
								scene.vertexBufferObjectManager,
								scene.physicsWorld,
								org.andengine.d.a.a.d.a(0f, .6f, 0f, false,
										(short) 4,
										(short) 129,
										(short) 0));
						scene.c(coinBonus);
					} else if (properties.get(1).a().equals("mush")) {
						if (scene.resources.powerUpSound != null) {
							scene.resources.powerUpSound.d();
						}
		
						if (scene.player.form == 0) {
							// this time, we create a physical mushroom enemy
							final MushroomPickup lifeBlock = new MushroomPickup(
									this, this.H(), this.I() + 10,
									scene.resources.mushroomTexture,
									scene.vertexBufferObjectManager,
									scene.physicsWorld,
									org.andengine.d.a.a.d.a(0f, 0f, 0f, false,
											(short) 4,
											(short) 129,
											(short) 0));
							scene.levelLayer.c(lifeBlock);
						} else {
							// this time, we create a power-up without a physics body
							final PowerPickup bumpPowerBlock = new PowerPickup(
									this, this.H(), this.I() + 11,
									scene.resources.powerTexture,
									scene.vertexBufferObjectManager);
							scene.levelLayer.c(bumpPowerBlock);
						}
					} else if (properties.get(1).a().equals("baloon")) {
						// When the m modifier reports its finish, BalloonMoveListener attaches the
						// BalloonTriggerHandler that later calls player.enterClouds.
						final org.andengine.c.e.h balloon = new org.andengine.c.e.h(
								this.H(), 800,
								scene.resources.balloonTexture,
								scene.vertexBufferObjectManager);
						balloon.j(0f);
						if (scene.resources.balloonSound != null) {
							scene.resources.balloonSound.d();
						}
						balloon.a(new org.andengine.c.a.m(2,
								balloon.I(), this.I() + 160, new BalloonMoveListener(
										this, balloon)));
						balloon.a(new org.andengine.c.a.j(
								new org.andengine.c.a.u(
										new org.andengine.c.a.t(1f, 0.95f, 1.05f),
										new org.andengine.c.a.t(1f, 1.05f, 0.95f))));
						scene.c(balloon);
					}
				}
			}
	
			// A second pass over the same name sets the block's state after the reward.
			if (properties.size() > 1) {
				if (properties.get(1).a().equals("coin")) {
					// Each coin bump attaches another 3f timer with BumpReenableCallback, so coins
					// keep coming until one timer clears canBump; the next bump then pays the last
					// coin and latches hasBeenHit.
					toggle(false);
					this.a(new org.andengine.b.b.b.b_2(3f,
							new BumpReenableCallback(this)));
				} else {
					// Any other name spends the block after one bump.
					hasBeenHit = true;
					toggle(false);
					k(direction * 3 + 1);
				}
			} else {
				// A powered player breaks the block: diamondCount rises by 1, score by 10, debris
				// spawns and updateTileBody(this, false) runs.
				if (scene.player.form > 0) {
					scene.diamondCount++;
					scene.addScore(10);
					toggle(true);
					if (scene.resources.stompSound != null) {
						scene.resources.stompSound.d();
					}
					scene.spawnDebris(this.H(), this.I(), direction);
					scene.updateTileBody(this, false);
		
					// For example, column 3 checks tiles[1][row], and only a null cell there gets
					// the static body.
					if (column > 1) {
						if (scene.tiles[column - 1 - 1][row] == null) {
							final Body enemyObstacle = org.andengine.d.a.a.d.a(
									scene.physicsWorld, this.H(),
									this.I() + J() / 2 + 16, 64, 32,
									BodyDef.BodyType.StaticBody,
									LevelScene.OBSTACLE_FIXTURE);
							enemyObstacle.setUserData("enemy_obstacle");
						}
					}
				} else {
					// A form-0 player gets only hitSound and toggle(false), with no latch.
					if (scene.resources.hitSound != null) {
						scene.resources.hitSound.d();
					}
					toggle(false);
				}
			}
		}
    }
}
