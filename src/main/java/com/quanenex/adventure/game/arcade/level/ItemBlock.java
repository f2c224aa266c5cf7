/*
 * Block whose onUpdate reacts once to a player meeting it from below. It then reads element 0 of
 * layout.e() and spawns a reward chosen by that name: "coin", "star", "diamond", "mush" or
 * "baloon". Once hit is latched it is never cleared, so each ItemBlock fires at most once.
 * Clearing scene.playerActive keeps this block and every PowerUpBlock idle while that flag stays
 * false. Rewards go either to the scene through c() or to scene.levelLayer, and raise() runs last
 * on every accepted hit.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * Player-triggered block that can release an item.
 */
class ItemBlock extends com.quanenex.adventure.game.arcade.obstacle.RaisingPlatform {
	/**
	 * Scene that the spawned rewards also read; its player, resources, counters and physicsWorld
	 * drive every branch.
	 */
	final LevelScene scene;
	/**
	 * Only element 0 of this list's e() is read here, while PowerUpBlock reads element 1 of its
	 * own list.
	 */
	final org.andengine.d.b.e layout;
    /**
     * Never cleared in this class, so the block is single-use.
     */
    private boolean hit;

    ItemBlock(LevelScene levelScene, float x, float y,
            org.andengine.opengl.c.c.c_2 textureRegion,
            org.andengine.opengl.d.e vertexBufferManager,
            org.andengine.d.a.a.e physicsWorld,
             FixtureDef fixtureDef,
             org.andengine.d.b.e layoutList) {
        super(x, y, textureRegion, vertexBufferManager, physicsWorld, fixtureDef);
        hit = false;
        scene = levelScene;
        layout = layoutList;
    }

    @Override
    public void onUpdate() {
        // Requires the block on screen, playerActive set, the block unhit and the player alive
        // and overlapping. The player also needs velocity b of at least 0, I() below this I(), and
        // an H() gap under half J().
        if(!a(scene.camera)
                && scene.playerActive
                && !hit
                && scene.player.a(this)
                && scene.player.getBody().getLinearVelocity().y >= 0
                && ((scene.player.I() < I()))
                && Math.abs(scene.player.H() - H()) < J() / 2
                && !scene.player.finished) {
            // hit and playerActive are both cleared before any item logic. playerActive lives on the
            // scene and also gates PowerUpBlock.
            hit = true;
            scene.playerActive = false;
            final org.andengine.d.b.j<org.andengine.d.b.h>
                    properties = layout.e();
            // With an empty list no reward spawns, but hit, playerActive and raise() still apply.
            if (properties.size() != 0) {
                // Names are compared with equals, so case matters; an unknown name still plays
                // hitSound in the else branch but spawns nothing.
                if (properties.get(0).a().equals("coin")) {
                    // Bump up a coin
                    scene.coinCount++;
                    scene.animateCoins();
                    if (scene.resources.hitSound != null)
                        scene.resources.hitSound.d();
                    this.a(new org.andengine.b.b.b.b_2(0.1f, new FlagCallbackListener(this)));
                    // The coin is placed above the block; for example, I() = 300, L() = 64 and a
                    // coin c() of 32 give y = 300 + 32 + 20 + 16 = 368.
                    final com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin coin   = new com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin(this.H(),
                                                                    this.I() + this.L()/2 + 20 + scene.resources.coinTexture.c()/2,
                                                                    scene.resources.coinTexture, scene.vertexBufferObjectManager);
                    scene.c(coin);

                    scene.addScore(50);
                } else {
                    if (scene.resources.hitSound != null)
                        scene.resources.hitSound.d();
                    // Star and diamond both get bodies in scene.physicsWorld, and their fixture
                    // arguments differ only in the second value: 1 for the star and .6f for the
                    // diamond.
                    if (properties.get(0).a().equals("star")) {
                        if (scene.resources.pickupSound != null)
                            scene.resources.pickupSound.d();
                        final BigCoinPickup bigCoin = new BigCoinPickup(this,
                                                                this.H() + 1, this.I() + 11,
                                                                scene.resources.starTexture,
                                                                scene.vertexBufferObjectManager,
                                                                scene.physicsWorld,
                                                                org.andengine.d.a.a.d.a(0, 1, 0f,
                                                                false,
                                                                (short)4,
                                                                (short)129,
                                                                (short)0));
                        // The star goes on levelLayer, while the diamond below is added through
                        // scene.c.
                        scene.levelLayer.c(bigCoin);
                    }
                    else if (properties.get(0).a().equals("diamond")) {
                        if (scene.resources.pickupSound != null)
                            scene.resources.pickupSound.d();
                        final CoinBonusPickup coinBonus = new CoinBonusPickup(this,
                                                                this.H() + 1, this.I() + this.L()/2 + 20,
                                                                scene.resources.diamondTexture,
                                                                scene.vertexBufferObjectManager,
                                                                scene.physicsWorld,
                                                                org.andengine.d.a.a.d.a(0, .6f, 0f,
                                                                false,
                                                                (short)4,
                                                                (short)129,
                                                                (short)0));
                        scene.c(coinBonus);
                    }
                    else if (properties.get(0).a().equals("mush")) {
                        // mush plays powerUpSound in place of the pickupSound used by star and
                        // diamond.
                        if (scene.resources.powerUpSound != null)
                            scene.resources.powerUpSound.d();
                        // Unpowered players get a LifeBlockHit with j(0), added through
                        // c() and then bringPlayerToFront. Powered players get a GrowthPickup
                        // with no physics body.
                        if (scene.player.form == 0) {
                            final LifeBlockHit lifeBlock = new LifeBlockHit(this,
                                                                this.H(), this.I() + 10,
                                                                scene.resources.mushroomTexture,
                                                                scene.vertexBufferObjectManager,
                                                                scene.physicsWorld,
                                                                org.andengine.d.a.a.d.a(0, 0f, 0f, false,
                                                                (short)4,
                                                                (short)129,
                                                                (short)0));
                            lifeBlock.j(0);
                            scene.c(lifeBlock);
                            scene.bringPlayerToFront();
                        } else {
                            final GrowthPickup bumpPowerBlock = new GrowthPickup(this,
                                                                this.H(), this.I() + 11,
                                                                scene.resources.powerTexture,
                                                                scene.vertexBufferObjectManager);
                            scene.levelLayer.c(bumpPowerBlock);
                        }
                    } else if (properties.get(0).a().equals("baloon")) {
                        // The balloon gets no physics body; it starts at this block's H() and the
                        // fixed 800, and j(0) is applied before it is added.
                        final org.andengine.c.e.h balloon = new org.andengine.c.e.h(
                                                                this.H(), 800,
                                                                scene.resources.balloonTexture,
                                                                scene.vertexBufferObjectManager);
                        balloon.j(0);
                        if (scene.resources.balloonSound != null)
                            scene.resources.balloonSound.d();
                        // This m modifier reports to BalloonPopListener, whereas PowerUpBlock's
                        // balloon reports to BalloonMoveListener.
                        balloon.a(new org.andengine.c.a.m(2, balloon.I(),
                                                                this.I()+160,
                                                                new BalloonPopListener(this,
                                                                        balloon)));
                        // The j wraps a u of two t modifiers, one from 0.95f to 1.05f and one
                        // back, each given 1.
                        balloon.a(new org.andengine.c.a.j(
                                                                new org.andengine.c.a.u(
                                                                new org.andengine.c.a.t(1, 0.95f, 1.05f),
                                                                new org.andengine.c.a.t(1, 1.05f, 0.95f))));
                        scene.c(balloon);
                    }
                }
            }
            // Runs for every accepted hit, including an empty list or an unknown name.
            this.raise();
        }
    }
}
