/*
 * Update handler for one checkpoint coin. The first frame the player overlaps the coin, this
 * handler records a respawn point in the shared resources. It stores X from the coin and Y from
 * the region and player heights, both in 32-pixel units, along with timeLeft and score, and it
 * saves coinCount to the preferences. p_() does nothing.
 */
package com.quanenex.adventure.game.arcade.level;

class CheckpointHandler implements org.andengine.b.b.c_2 {
    final LevelScene scene;
    final org.andengine.c.b.b_2 coin;
    final org.andengine.d.b.e region;
    boolean collected;

    CheckpointHandler(LevelScene scene, org.andengine.c.b.b_2 coin, org.andengine.d.b.e region) {
        this.scene = scene;
        this.coin = coin;
        this.region = region;
        this.collected = false;
    }

    @Override
    public void p_() {}

    @Override
    public void a_(float pSecondsElapsed) {
        // Fires at most once per collector, and only while no checkpoint has been reached.
        if (!scene.resources.usingCheckpoint && !collected && coin.a(scene.player) && !scene.player.finished) {
            scene.resources.checkpointX = coin.H() / 32.0f;
            // With region.b() 64 and L() 64, this gives (704 - 64 + 32) / 32 = 21. Likewise, H()
            // 640 above gives 20.
            scene.resources.checkpointY = (704 - region.b() + (scene.player.L() / 2.0f)) / 32.0f;
            // resources is shared, so once this is set, every other checkpoint handler's test
            // fails as well.
            scene.resources.usingCheckpoint = true;
            scene.resources.checkpointTime = scene.timeLeft;
            scene.resources.checkpointScore = scene.score;
            // commit() writes synchronously on the calling thread.
            scene.playGamesPrefs.edit().putInt("coinsCollectedGP", scene.coinCount).commit();
            collected = true;
        }
    }
}
