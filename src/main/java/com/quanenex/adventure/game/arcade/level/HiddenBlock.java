/*
 * Block revealed by a qualifying player contact. onUpdate detects the hit and, depending on
 * game.hiddenBlocksRevealed, either writes the block into the level's tile grid or raises it. It
 * then plays sounds and spawns whatever the first entry of drops names. Finally it increments
 * mushroomCount, activates triggerBody and unlocks a one-time achievement.
 */
package com.quanenex.adventure.game.arcade.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.obstacle.RaisingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.enemybase.BlockCoin;

// Hidden blocks in the game
class HiddenBlock extends RaisingPlatform
{
    /**
     * Shared level state the block reads and writes: tiles, counters, resources, score,
     * playerActive and levelPrefs.
     */
    final LevelScene game;
    final int row;
    final int column;
    /**
     * Only the first child's a() is compared, so any entries after it never affect the drop.
     */
    final org.andengine.d.b.e drops;
    private boolean hit = false;

    HiddenBlock(LevelScene g, float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager, org.andengine.d.a.a.e physicsWorld, FixtureDef pFixtureDef, int r, int c, org.andengine.d.b.e items) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager, physicsWorld, pFixtureDef);
        game = g;
        row = r;
        column = c;
        drops = items;
    }

    /**
     * Each block fires once (hit) and only while game.playerActive is true. This method clears
     * playerActive, so no other block can fire until something sets it again.
     */
    @Override
    public void onUpdate()
    {

        // All conditions must hold. The block must not pass a(game.camera), playerActive must be
        // set, the block must not be hit yet, player.a(this) must hold and the vertical velocity
        // must be zero or more. Also player.I() - L()/2 + L()/3*O() must be under I() - 32, |H()
        // difference| must be 16 or less, and the player must not be finished. Example: player I()
        // 100, L() 60 and O() 1 give 100 - 30 + 20 = 90, which passes only when the block's I()
        // exceeds 122.
        if (!a(game.camera) && game.playerActive && !hit && game.player.a(this) &&
            game.player.getBody().getLinearVelocity().y >= 0 &&
            game.player.I() - game.player.L()/2 +
            game.player.L()/3*game.player.O() <
            I() - 32
        && Math.abs(game.player.H() - H()) <= 16
        && !game.player.finished) {
            hit = true;
            game.playerActive = false;
            if (!game.hiddenBlocksRevealed)
            {
                // This happens only before hiddenBlocksRevealed. The block takes a 2x2 tile area
                // from [row][column], so row+1 and column+1 must be valid indices into game.tiles.
                game.tiles[row][column] = this;
                game.tiles[row][column+1] = this;
                game.tiles[row+1][column] = this;
                game.tiles[row+1][column+1]= this;
                game.updateTileBody(this, true);
            }
            ay();
            k(aH()-1);

            // hittable!

            d(true);
            // An empty list skips every drop, yet the hit still increments mushroomCount,
            // activates triggerBody, checks the achievement and may raise.
            org.andengine.d.b.j<org.andengine.d.b.h> items = drops.e();
            if (items.size() != 0 )
            {
                // A coin is credited at once: coinCount rises, animateCoins runs and 50 points are
                // added. The BlockCoin is placed at I() + L()/2 + 20 + c()/2; e.g. I() 200, L() 64
                // and a c() of 32 give 268.
                if (items.get(0).a().equals("coin"))
                {
                    // coin JUMP!
                    // and collect directly
                    game.coinCount++;
                    game.animateCoins();

                    if (game.resources.blockHitSound != null)
                    {
                        game.resources.blockHitSound.d();
                    }
                    a(new org.andengine.b.b.b.b_2(100f/1000f, new CoinCollectListener(this)));
                    game.c(new BlockCoin(H(), I()+L()/2+20+game.resources.coinTexture.c()/2,
                            game.resources.coinTexture, game.vertexBufferObjectManager));
                    game.addScore(50);
                }
                else
                {
                    // Every non-coin name, including one that matches no branch below, plays
                    // blockHitSound.
                    if (game.resources.blockHitSound != null)
                    {
                        game.resources.blockHitSound.d();
                    }
                    if (items.get(0).a().equals("star"))
                    {
                        if (game.resources.itemSound != null)
                        {
                            game.resources.itemSound.d();
                        }
                        // Star, diamond and mushroom all pass the same last three values (4, 129,
                        // 0). The star and mushroom go on levelLayer.
                        StarBonus spawnedStar = new StarBonus(this, H(), I()+11, game.resources.starTexture,
                                game.vertexBufferObjectManager, game.physicsWorld, org.andengine.d.a.a.d.a(0, 1, 0, false, (short) 4, (short) 129, (short) 0));
                        // The second value passed to d.a differs per item: 1 for the star, 0.6f
                        // for the diamond and 0f for the mushroom.
                        game.levelLayer.c(spawnedStar);
                    }
                    else if (items.get(0).a().equals("diamond"))
                    {
                        if (game.resources.itemSound != null)
                        {
                            game.resources.itemSound.d();
                        }
                        // The diamond is added with game.c rather than levelLayer, at H() + 1 and
                        // the coin's I() + L()/2 + 20 height without the texture term.
                        DiamondBonus spawnedDiamond = new DiamondBonus(this, H()+1, I()+L()/2+20,
                                game.resources.diamondTexture, game.vertexBufferObjectManager,
                                game.physicsWorld, org.andengine.d.a.a.d.a(0, 0.6f, 0, false, (short) 4, (short) 129, (short) 0));
                        game.c(spawnedDiamond);

                    }
                    else if (items.get(0).a().equals("mush"))
                    {
                        // mushroom or flower
                        if (game.resources.mushroomSound != null)
                        {
                            game.resources.mushroomSound.d();
                        }
                        // Form 0 gets a physics MushroomBonus. Any other form, negative included,
                        // gets a PowerUpBonus without physics, which upgrades according to the
                        // form at pickup.
                        if (game.player.form == 0)
                        {
                            MushroomBonus spawnedMash = new MushroomBonus(this, H(), I()+10, game.resources.mushroomTexture,
                                    game.vertexBufferObjectManager,
                                    game.physicsWorld,
                                    org.andengine.d.a.a.d.a(0, 0f, 0, false,
                                            (short) 4,
                                            (short) 129,
                                            (short) 0));
                            game.levelLayer.c(spawnedMash);
                        }
                        else
                        {
                            PowerUpBonus spawnedFlower = new PowerUpBonus(this, H(), I()+11, game.resources.flowerTexture,
                                    game.vertexBufferObjectManager);
                            game.levelLayer.c(spawnedFlower);
                        }
                    }
                    else if (items.get(0).a().equals("baloon"))
                    {
                        // The balloon is built with 800 as its second coordinate and gets j(0).
                        // Its m then moves it to I() + 160 over 2 seconds, with
                        // BalloonRiseListener starting the ride check. Meanwhile j around u of two
                        // 1-second t modifiers goes 0.95 to 1.05 and back.
                        final org.andengine.c.e.h spawnedBaloon = new org.andengine.c.e.h(H(), 800, game.resources.balloonTexture,  game.vertexBufferObjectManager);
                        spawnedBaloon.j(0);
                        if (game.resources.balloonSound != null)
                        {
                            game.resources.balloonSound.d();
                        }
                        // rise!
                        spawnedBaloon.a(new org.andengine.c.a.m(2f,spawnedBaloon.I(), I()+160, new BalloonRiseListener(this,spawnedBaloon)));
                        spawnedBaloon.a(new org.andengine.c.a.j(
                                new org.andengine.c.a.u(
                                        new org.andengine.c.a.t(1f,0.95f, 1.05f),
                                        new org.andengine.c.a.t(1f,1.05f, 0.95f)
                                )));
                        game.c(spawnedBaloon);
                    }
                }
            }

            // Incremented on every hit, whatever was dropped or when nothing was.
            game.mushroomCount++;
            // triggerBody comes from RaisingPlatform and is switched on by each hit.
            triggerBody.setActive(true);
            // The pref is committed only after the unlock call, so if h() is false nothing is
            // stored and the next block hit tries again.
            if (!game.levelPrefs.getBoolean("hiddenFound", false) && game.resources.googleApiClient.h())
            {
                        Games.g.a(GameManager.getInstance().googleApiClient, GameManager.getInstance().activity.getString(R.string.achievement_first_hidden_block_found));
                game.levelPrefs.edit().putBoolean("hiddenFound", true).commit();
            }

            // A raise happens only once hiddenBlocksRevealed is already set. Before that the block
            // was placed in tiles above.
            if (game.hiddenBlocksRevealed)
            {
                // raise this block!
                raise();
            }
        }
    }
}
