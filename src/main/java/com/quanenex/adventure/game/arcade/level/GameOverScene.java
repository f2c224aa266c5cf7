/*
 * Builds the game-over overlay on top of a LevelScene: a backdrop the size of the camera, the
 * title text, a lower row of buttons and an upper row of buttons. Their layout depends on the
 * revival count, the current level and the flipped flag. The constructor either builds the overlay
 * at once or takes an ad path instead. That path runs when the in-game-ad string is on, the
 * network is connected and t.e() passes. It loads an interstitial, registers a b_2 made with 2.5f
 * and a TimePassedHandler, and returns without building. buildScene also sets the manager's
 * gameOverShown flag and ad-visibility state. loadAds wires a RewardAdListener for this scene into
 * the ad SDK.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

import com.quanenex.adventure.game.arcade.scene.GameManager;

public class GameOverScene extends org.andengine.c.c.e {
    public static int MODE_ONE = 1;
    public static int MODE_ZERO = 0;
    org.andengine.b.a.a_2 camera;
    GameManager activity;
    org.andengine.b.a_2 engine;
    LevelScene gameScene;
    org.andengine.opengl.d.e vertexBufferManager;
    public int revivalCount = 2;
    private String titleText;
    int roundIndex;

    public GameOverScene(org.andengine.b.a.a_2 camera, GameManager gameManager, org.andengine.opengl.d.e vertexBufferObjectManager, LevelScene levelScene, org.andengine.b.a_2 engine, int roundIndex, String title) {
        this.camera = camera;
        this.activity = gameManager;
        this.vertexBufferManager = vertexBufferObjectManager;
        this.gameScene = levelScene;
        this.engine = engine;
        this.roundIndex = roundIndex;
        this.titleText = title;
        // This always replaces the field's default of 2; parseInt throws NumberFormatException if
        // the number_revival_count string is not an integer.
        this.revivalCount = Integer.parseInt(gameManager.activity.getString(com.quanenex.adventure.game.arcade.R.string.number_revival_count));
        // The flag must equal the exact string "true". The && chain short-circuits, so
        // isNetworkConnected and t.e() are not consulted when the flag is off.
        if (gameManager.activity.getString(com.quanenex.adventure.game.arcade.R.string.show_ad_in_game_over_scene).equals("true") && GameManager.getInstance().activity.isNetworkConnected() && com.ironsource.mediationsdk.t.e()) {
            Log.e("dev", "loadScreen Gameove");
            GameManager.getInstance().activity.loadInterstitialAd();
            a(new org.andengine.b.b.b.b_2(2.5f, new TimePassedHandler(this)));
            // Returns before buildScene, so on this path the scene has no backdrop or buttons when
            // the constructor finishes.
            return;
        }
        buildScene();
    }

    public void buildScene() {
        this.activity.activity.initTapjoy();
        this.activity.gameOverShown = true;
        this.activity.activity.onAdVisibilityChanged(true);
        a(false);
        org.andengine.c.a_2 container = new org.andengine.c.a_2();
        container.b(this.camera.n(), this.camera.o());
        container.k(0.0f);
        float width = this.activity.cameraWidth;
        float height = this.activity.cameraHeight;
        org.andengine.c.b.b_2 rectangle = new org.andengine.c.b.b_2(0.0f, 0.0f, width, height, this.vertexBufferManager);
        rectangle.a(org.andengine.g.a.c.a_2.b);
        rectangle.k(0.5f);
        container.c(rectangle);
        container.c(new org.andengine.c.f.b_2(0.0f, 0.0f, this.activity.font, this.titleText, this.vertexBufferManager));
        org.andengine.c.e.d menuButton = new MenuButton(this, -170.0f, -250.0f, this.activity.menuTexture, this.vertexBufferManager);
        menuButton.i(1.5f);
        menuButton.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.t(1.0f, 1.5f, 1.7f), new org.andengine.c.a.t(1.0f, 1.7f, 1.5f))));
        org.andengine.c.e.d startLevelButton = new GameOverStartLevelButton(this, 0, -250, this.activity.startLevelTexture, this.vertexBufferManager);
        org.andengine.c.e.d levelSelectButton = new GameOverLevelSelectButton(this, 170, -250, this.activity.levelSelectTexture, this.vertexBufferManager);
        // Without the menu button, the other two buttons move from 0 and 170 to -120 and 120,
        // which centres the pair. Example: with revivalCount 2 and revivals 2, or at level 8 with
        // any revival count, this branch is taken.
        if (this.activity.revivals >= this.revivalCount || !isAdAllowed()) {
            startLevelButton.b(-120.0f, -250.0f);
            levelSelectButton.b(120.0f, -250.0f);
        }
        // By default the upper row puts achievements, leaderboard and store at -120, 0 and 120
        // with y 250; in flipped mode the store moves to 0 and is the only one left in view.
        int leaderboardX = 0;
        int achievementsX = -120;
        int storeX = 120;
        // In flipped mode the achievements and leaderboard buttons are moved off screen.
        if (this.activity.flipped) {
            leaderboardX = -1000;
            storeX = 0;
            achievementsX = -1000;
        }
        org.andengine.c.e.d achievementsButton = new GameOverAchievementsButton(this, (float) achievementsX, 250.0f, this.activity.achievementsTexture, this.vertexBufferManager);
        org.andengine.c.e.d leaderboardButton = new LeaderboardButton(this, (float) leaderboardX, 250.0f, this.activity.leaderboardTexture, this.vertexBufferManager);
        org.andengine.c.e.d storeButton = new StoreOpenButton(this, (float) storeX, 250.0f, this.activity.storeTexture, this.vertexBufferManager);
        achievementsButton.i(0.6f);
        leaderboardButton.i(0.6f);
        storeButton.i(0.6f);
        container.c(achievementsButton);
        container.c(leaderboardButton);
        container.c(storeButton);
        a((org.andengine.c.c.d) achievementsButton);
        a((org.andengine.c.c.d) leaderboardButton);
        a((org.andengine.c.c.d) storeButton);
        // This is the exact negation of the earlier check, so the menu button at -170 is added
        // only when the start and level-select buttons keep their places at 0 and 170.
        if (this.activity.revivals < this.revivalCount && isAdAllowed()) {
            a((org.andengine.c.c.d) menuButton);
            container.c(menuButton);
        }
        a((org.andengine.c.c.d) startLevelButton);
        a((org.andengine.c.c.d) levelSelectButton);
        container.c(startLevelButton);
        container.c(levelSelectButton);
        b(true);
        c(container);
        container.a(new org.andengine.c.a.a_2(1.0f, 0.0f, 1.0f));
    }

    /**
     * The RewardAdListener is registered before the final t.a() call; the middle log line only
     * prints what t.b() returns.
     */
    public void loadAds() {
        Log.d("dev", "onLoadAds: ");
        com.ironsource.mediationsdk.t.a(this.activity.activity, true);
        Log.d("dev", "isRewardedVideoAvailable::" + com.ironsource.mediationsdk.t.b());
        com.ironsource.mediationsdk.t.a(new RewardAdListener(this));
        com.ironsource.mediationsdk.t.a();
    }

    /**
     * Returns false for sixteen fixed level numbers and true for every other one. Another level is
     * excluded only by adding a comparison here.
     */
    public boolean isAdAllowed() {
        return (this.activity.currentLevel == 8 || this.activity.currentLevel == 12 || this.activity.currentLevel == 15 || this.activity.currentLevel == 26 || this.activity.currentLevel == 31 || this.activity.currentLevel == 32 || this.activity.currentLevel == 39 || this.activity.currentLevel == 46 || this.activity.currentLevel == 52 || this.activity.currentLevel == 55 || this.activity.currentLevel == 58 || this.activity.currentLevel == 65 || this.activity.currentLevel == 68 || this.activity.currentLevel == 75 || this.activity.currentLevel == 78 || this.activity.currentLevel == 5) ? false : true;
    }
}
