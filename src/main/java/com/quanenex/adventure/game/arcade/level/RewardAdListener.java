/*
 * Rewarded-video listener tied to a GameOverScene. Every callback except a(placement) only writes
 * a debug log. On a reward, it counts a revival on the scene's activity, sets isRevival, resets
 * the camera, releases the current level, resumes the activity and restarts the same roundIndex
 * through SceneManager.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

/**
 * Revive trigger for IronSource rewarded videos.
 */
class RewardAdListener implements com.ironsource.mediationsdk.f.bc {
	final GameOverScene scene;

    RewardAdListener(GameOverScene gameOverScene) {
        this.scene = gameOverScene;
    }

    @Override
    public void c() {
        Log.d("dev", "onRewardedVideoAdOpened: ");
    }

    @Override
    public void d() {
        Log.d("dev", "onRewardedVideoAdClosed: ");
    }

    @Override
    public void b(boolean available) {
        Log.d("dev", "onRewardedVideoAvailabilityChanged: ");
    }

    @Override
    public void e() {
        Log.d("dev", "onRewardedVideoAdStarted: ");
    }

    @Override
    public void f() {
        Log.d("dev", "onRewardedVideoAdEnded: ");
    }

    @Override
    public void a(com.ironsource.mediationsdk.e.k placement) {
        Log.d("dev", "onRewardedVideoAdRewarded: ");
        scene.activity.revivals++;
        this.scene.activity.isRevival = true;
        // The camera gets fixed values: a(0, 0, 1200, 704), then a null c_2, then a(600, 352),
        // which is half of 1200 by 704.
        scene.camera.a(0.0F, 0.0F, 1200.0F, 704.0F);
        scene.camera.a((org.andengine.c.c_2) null);
        scene.camera.a(600.0F, 352.0F);
        // The old level is disposed before startLevel rebuilds the same roundIndex, reusing the
        // same engine.
        scene.gameScene.releaseLevel();
        // resumeAfterRevive receives this GameOverScene between the release and the restart.
        scene.activity.resumeAfterRevive(scene);
        SceneManager.getInstance().startLevel(scene.engine, scene.roundIndex);
    }

    @Override
    public void d(com.ironsource.mediationsdk.d.b_2 error) {
        Log.d("dev", "onRewardedVideoAdShowFailed: ");
    }

    @Override
    public void b(com.ironsource.mediationsdk.e.k placement) {
        Log.d("dev", "onRewardedVideoAdClicked: ");
    }
}
