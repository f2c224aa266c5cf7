/*
 * Holds one shared set of engine objects, textures, fonts, sounds, music and cross-scene flags,
 * which every scene reads through getInstance(). prepareManager has to run first, because every
 * loader builds its atlas, region, sound or music from the stored activity and engine. Textures
 * are loaded per screen: splash, menu, loading, level select, then prepareLevel's common set, with
 * a boss loader adding its own atlas and sounds on top. The unload and reload methods call b() and
 * a() on an atlas kept from an earlier load, so each needs its matching loader to have run. Scenes
 * read and write the public fields directly.
 */
package com.quanenex.adventure.game.arcade.scene;

import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.quanenex.adventure.game.arcade.GameActivity;
import com.quanenex.adventure.game.arcade.level.CountdownScene;
import com.quanenex.adventure.game.arcade.level.GameOverScene;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.level.LevelSelectScene;
import com.quanenex.adventure.game.arcade.level.StoreScene;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * Singleton that holds the engine, the game's textures, fonts, sounds and music, and the state
 * shared between scenes.
 */
public class GameManager {
	/**
	 * Created when the class loads and never replaced; the test harness resets its instance fields
	 * instead of swapping the object.
	 */
	private static final GameManager INSTANCE = new GameManager();

	public org.andengine.b.a_2 engine;
	public GameActivity activity;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	public GoogleApiClient googleApiClient;
	/**
	 * Copied once from the camera in prepareManager; a later change to the camera does not update
	 * these.
	 */
	public float cameraWidth;
	public float cameraHeight;
	public Random random = new Random();

	// The level being played (set by each LevelScene as it is built), null outside a level.
	public LevelScene levelScene;
	public LevelSelectScene levelSelectScene;
	public StoreScene storeScene;
	public CountdownScene countdownScene;
	public Runnable eventListener;
	public org.andengine.d.b.o tiledMap;

	public boolean googleServicesDisabled, onlineFeaturesDisabled, playerDataDisabled, rateDialogPostponed;
	public boolean pauseSuppressed, resumeSuppressed, paused, controlsHidden, interstitialShown, enemyActive;
	public boolean levelInProgress, levelCompleted, levelCompleteShown, levelSelectShown, levelSelected,
			showingLevelSelect, gameOverShown, tiledMapLoaded;
	public boolean isRevival, usingCheckpoint;
	public boolean musicPlaying, musicOn, soundEnabled, storeOpen, compactLayout, flipped, mirrored,
			showCongrats, adAvailable;
	public String congratsMessage;

	public int currentLevel;
	// A world index; below 0 the level select opens at the first world not fully played.
	public int selectedWorld = -1;
	/**
	 * resetLevelState sets revivals, savedScore, checkpointScore and checkpointTime back to 0;
	 * gameMode and lastScore are kept across attempts.
	 */
	public int revivals, gameMode, savedScore, checkpointScore, checkpointTime, lastScore;
	public float deathX, checkpointX, checkpointY, levelWidth;
	/**
	 * Cleared together in setCurrentScene, so each new level starts with both lists empty.
	 */
	public ArrayList<Float> revivalXs = new ArrayList<Float>();
	public ArrayList<Float> revivalYs = new ArrayList<Float>();

	/**
	 * Each atlas field holds the last atlas its loader created; calling a loader again replaces
	 * the field and leaves the earlier atlas as it was.
	 */
	private org.andengine.opengl.c.a.c splashAtlas, menuAtlas, loadingAtlas, levelSelectAtlas, levelAtlas,
			bossAtlas;

	public org.andengine.opengl.c.c.b_2 splashRegion;
	public org.andengine.opengl.c.c.b_2 backgroundTexture, playTexture, soundTexture, exitTexture,
			sliderTrackRegion, backgroundRegion;
	public org.andengine.opengl.c.c.c_2 rewardButtonTexture, sliderKnobRegion, backButtonRegion,
			quitButtonRegion, resetButtonRegion;
	public org.andengine.opengl.c.c.b_2 milestoneLevelRegion, backdropRegion;
	public org.andengine.opengl.c.c.c_2 levelButtonRegion, starsRegion, arrowButtonRegion,
			playButtonRegion, rewardButtonRegion, buttonRegion, itemIconRegion, closeRegion;

	public org.andengine.opengl.c.c.b_2 mushroomTexture, balloonTexture, flagPoleTexture, goalTexture,
			waterTexture, bonusBackgroundTexture, projectileRegion, panelTexture, chainTexture,
			chain2Texture;
	/**
	 * A new list on every prepareLevel call, with background_far.png at index 0 and
	 * background_near.png at index 1.
	 */
	public ArrayList<org.andengine.opengl.c.c.b_2> backgroundTextures;
	/**
	 * coinTexture is set by both loadMenuTextures and prepareLevel, so it holds the region from
	 * whichever ran last.
	 */
	public org.andengine.opengl.c.c.c_2 coinTexture, standTexture, destroyableTexture, bonusTexture,
			flagTexture, springTexture, platformTexture, bulletTexture, cloudTexture, wheelTexture,
			cloudLeftTexture, cloudRightTexture, jumpTexture, pauseTexture, storeTexture,
			resumeTexture, coinIconTexture, starTexture, diamondTexture, powerTexture, flowerTexture,
			jumpBulletTexture, hazardRegion, playerRegion;
	public org.andengine.opengl.c.c.c_2 wormTexture, snailTexture, turtleTexture, hedgehogTexture,
			fblockTexture, fishTexture, seaBombTexture, seaFishTexture, crabTexture, octopusTexture,
			spiderTexture, birdTexture, vbirdTexture, beeTexture, frogTexture, fireballTexture,
			sawTexture, cactusTexture, snowmanTexture, skeletonTexture;
	/**
	 * Several of these fields share one region: prepareLevel points quitTexture, retryButtonRegion
	 * and replayButtonRegion at startLevelTexture, and the achievements and leaderboard fields at
	 * their single loads.
	 */
	public org.andengine.opengl.c.c.c_2 menuTexture, startLevelTexture, levelSelectTexture,
			achievementsTexture, leaderboardTexture, leaderboardsTexture, quitTexture, modeTexture,
			retryButtonRegion, replayButtonRegion, levelSelectButtonRegion, nextLevelButtonRegion,
			achievementsButtonRegion, leaderboardButtonRegion, scoreLeaderboardButtonRegion, starRegion;

	public org.andengine.opengl.b.a font, levelFont, coinsFont, loadingFont, pauseFont, scoreFont;

	/**
	 * Any of these is null when its file could not be loaded, because sound() logs the error and
	 * returns null; code that plays one meets null in that case.
	 */
	public org.andengine.a.a.b clickSound, hitSound, coinSound, pickupSound, itemSound, balloonSound,
			blockHitSound, mushroomSound, powerUpSound, powerDownSound, stompSound, kickSound,
			bumpSound, landSound, jumpSound, throwSound, fireSound, attackSound, dashSound,
			pauseSound, deathSound, winSound, flagSound, levelEndSound, springSound, launchSound,
			restartSound, returnSound, moverHitSound, spawnerHitSound, hazardImpactSound,
			newHighScoreSound, hurryUpSound, spawnSound;
	// Boss sound tracks; currentEffect is the one playing.
	public org.andengine.a.a.b effectPrimary, effectSecondary, effectWarning, effectSlide,
			effectCharge, effectDeath, effectLanding, currentEffect, defaultTrack;
	/**
	 * Each loaded one loops and is null when its file failed, as with the sounds; loadMenuSounds
	 * sets backgroundMusic and every boss loader sets bossMusic.
	 */
	public org.andengine.a.b.a_2 backgroundMusic, levelMusic, bossMusic, invincibleMusic,
			groundMusic, airMusic, musicPlayer, soundPlayer;

	public static GameManager getInstance() {
		return INSTANCE;
	}

	/**
	 * Must run before any loader, since atlas(), region(), tiled(), font(), sound() and music()
	 * all read activity or engine; the camera's j() and k() are read once here.
	 */
	public static void prepareManager(org.andengine.b.a_2 engine, GameActivity activity,
			org.andengine.b.a.a_2 camera, org.andengine.opengl.d.e vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vertexBufferObjectManager = vbom;
		getInstance().cameraWidth = camera.j();
		getInstance().cameraHeight = camera.k();
	}

	public void loadSplashResources() {
		// Every loader follows this order: a new atlas, its regions placed, and a() called on the
		// atlas last.
		splashAtlas = atlas();
		splashRegion = region(splashAtlas, "splash.png");
		splashAtlas.a();
	}

	public void unloadSplashResources() {
		// Needs loadSplashResources to have run, or splashAtlas is null; afterwards splashRegion
		// reads as null.
		splashAtlas.b();
		splashRegion = null;
	}

	public void loadMenuTextures() {
		// A new menuAtlas on each call; unloadMenuResources and reloadMenuResources work on
		// whichever was made last.
		menuAtlas = atlas();
		backgroundTexture = region(menuAtlas, "menu_background.png");
		playTexture = region(menuAtlas, "play.png");
		soundTexture = region(menuAtlas, "sound.png");
		exitTexture = region(menuAtlas, "exit.png");
		rewardButtonTexture = tiled(menuAtlas, "reward.png", 2);
		coinTexture = tiled(menuAtlas, "coin.png", 8);
		quitButtonRegion = tiled(menuAtlas, "quit.png", 2);
		resetButtonRegion = tiled(menuAtlas, "reset.png", 2);
		menuAtlas.a();
	}

	/** The sound settings' slider and back button, kept with the menu's textures. */
	public void loadOptionsTextures() {
		// Uses menuAtlas without creating one, so loadMenuTextures has to run first; no a() call
		// is made here.
		sliderTrackRegion = region(menuAtlas, "slider_track.png");
		sliderKnobRegion = tiled(menuAtlas, "slider_knob.png", 2);
		backButtonRegion = tiled(menuAtlas, "back.png", 2);
	}

	public void loadLoadingTextures() {
		loadingAtlas = atlas();
		backgroundRegion = region(loadingAtlas, "world_background.png");
		loadingAtlas.a();
	}

	public void unloadMenuResources() {
		// Calls b() on the same atlas that reloadMenuResources calls a() on; both need
		// loadMenuTextures to have run.
		menuAtlas.b();
	}

	public void reloadMenuResources() {
		menuAtlas.a();
	}

	public void loadFonts() {
		// All six fonts come from font/font.ttf and differ only in size and color; font() calls
		// a() on each before returning it.
		font = font(48, android.graphics.Color.WHITE);
		levelFont = font(36, android.graphics.Color.WHITE);
		coinsFont = font(36, android.graphics.Color.YELLOW);
		loadingFont = font(56, android.graphics.Color.WHITE);
		pauseFont = font(72, android.graphics.Color.WHITE);
		scoreFont = font(48, android.graphics.Color.WHITE);
	}

	public void loadMenuSounds() {
		clickSound = sound("click.wav");
		// backgroundMusic is set here; loading it again replaces the field with a new looping
		// instance.
		backgroundMusic = music("menu.wav");
	}

	public void loadLevelSelectResources() {
		levelSelectAtlas = atlas();
		levelButtonRegion = tiled(levelSelectAtlas, "level_button.png", 2);
		milestoneLevelRegion = region(levelSelectAtlas, "milestone.png");
		starsRegion = tiled(levelSelectAtlas, "stars.png", 3);
		arrowButtonRegion = tiled(levelSelectAtlas, "arrow.png", 2);
		playButtonRegion = tiled(levelSelectAtlas, "store_button.png", 2);
		rewardButtonRegion = tiled(levelSelectAtlas, "reward.png", 2);
		// The store regions are placed in this atlas as well, before a(); prepareLevel places them
		// again in levelAtlas, so the store fields point at whichever ran last.
		loadStoreTextures(levelSelectAtlas);
		levelSelectAtlas.a();
	}

	public void unloadLevelSelectResources() {
		// Guarded against null, unlike reloadLevelSelectResources, which needs
		// loadLevelSelectResources to have run.
		if (levelSelectAtlas != null) levelSelectAtlas.b();
	}

	public void reloadLevelSelectResources() {
		levelSelectAtlas.a();
	}

	private void loadStoreTextures(org.andengine.opengl.c.a.c atlas) {
		// Adds four regions to the given atlas without calling a(); both callers use it before
		// their own a() call.
		backdropRegion = region(atlas, "store_backdrop.png");
		buttonRegion = tiled(atlas, "store_item.png", 2);
		itemIconRegion = tiled(atlas, "item_icons.png", 9);
		closeRegion = tiled(atlas, "close.png", 2);
	}

	/** Loads what every level shows and plays; the boss levels add their set on top. */
	public void prepareLevel(int level) {
		currentLevel = level;
		// A new 2048x2048 atlas on each call; the previous levelAtlas is not touched here.
		levelAtlas = atlas();
		coinTexture = tiled(levelAtlas, "coin.png", 8);
		standTexture = tiled(levelAtlas, "stand_block.png", 3);
		destroyableTexture = tiled(levelAtlas, "brick.png", 6);
		bonusTexture = tiled(levelAtlas, "bonus_block.png", 6);
		waterTexture = region(levelAtlas, "water.png");
		springTexture = tiled(levelAtlas, "spring.png", 3);
		platformTexture = tiled(levelAtlas, "platform.png", 5);
		starTexture = tiled(levelAtlas, "star.png", 4);
		diamondTexture = tiled(levelAtlas, "diamond.png", 4);
		mushroomTexture = region(levelAtlas, "mushroom.png");
		powerTexture = tiled(levelAtlas, "power.png", 4);
		flowerTexture = tiled(levelAtlas, "flower.png", 4);
		balloonTexture = region(levelAtlas, "balloon.png");
		flagPoleTexture = region(levelAtlas, "flag_pole.png");
		flagTexture = tiled(levelAtlas, "flag.png", 2);
		goalTexture = region(levelAtlas, "goal.png");
		bulletTexture = tiled(levelAtlas, "bullet.png", 4);
		projectileRegion = region(levelAtlas, "projectile.png");
		jumpBulletTexture = tiled(levelAtlas, "jump_bullet.png", 2);
		hazardRegion = tiled(levelAtlas, "hazard.png", 2);
		cloudTexture = tiled(levelAtlas, "cloud.png", 2);
		bonusBackgroundTexture = region(levelAtlas, "bonus_background.png");
		backgroundTextures = new ArrayList<org.andengine.opengl.c.c.b_2>();
		backgroundTextures.add(region(levelAtlas, "background_far.png"));
		backgroundTextures.add(region(levelAtlas, "background_near.png"));
		// The player sheet is the only one split into two rows, 17 columns by 2, where tiled()
		// always uses one row.
		playerRegion = org.andengine.opengl.c.a.d.a(levelAtlas, activity, "gfx/player.png", 17, 2);

		panelTexture = region(levelAtlas, "panel.png");
		wheelTexture = tiled(levelAtlas, "wheel.png", 2);
		// cloudLeftTexture and cloudRightTexture hold jump.png and dash.png, and jumpTexture holds
		// action.png; go by the file, not the field name.
		cloudLeftTexture = tiled(levelAtlas, "jump.png", 2);
		cloudRightTexture = tiled(levelAtlas, "dash.png", 2);
		jumpTexture = tiled(levelAtlas, "action.png", 2);
		pauseTexture = tiled(levelAtlas, "pause.png", 2);
		storeTexture = tiled(levelAtlas, "store.png", 2);
		// An alias, not a copy: both fields refer to one region, and reassigning one field later
		// leaves the other unchanged.
		modeTexture = storeTexture;
		resumeTexture = tiled(levelAtlas, "resume.png", 2);
		coinIconTexture = tiled(levelAtlas, "coin_icon.png", 2);
		menuTexture = tiled(levelAtlas, "revive.png", 2);
		startLevelTexture = tiled(levelAtlas, "replay.png", 2);
		quitTexture = startLevelTexture;
		retryButtonRegion = startLevelTexture;
		replayButtonRegion = startLevelTexture;
		levelSelectTexture = tiled(levelAtlas, "levels.png", 2);
		levelSelectButtonRegion = levelSelectTexture;
		nextLevelButtonRegion = tiled(levelAtlas, "next.png", 2);
		achievementsTexture = tiled(levelAtlas, "achievements.png", 2);
		achievementsButtonRegion = achievementsTexture;
		leaderboardTexture = tiled(levelAtlas, "leaderboard.png", 2);
		leaderboardsTexture = leaderboardTexture;
		leaderboardButtonRegion = leaderboardTexture;
		scoreLeaderboardButtonRegion = leaderboardTexture;
		starRegion = tiled(levelAtlas, "result_star.png", 2);
		// Puts the store regions into levelAtlas, replacing the ones set by
		// loadLevelSelectResources.
		loadStoreTextures(levelAtlas);

		wormTexture = tiled(levelAtlas, "worm.png", 2);
		snailTexture = tiled(levelAtlas, "snail.png", 5);
		turtleTexture = tiled(levelAtlas, "turtle.png", 4);
		hedgehogTexture = tiled(levelAtlas, "hedgehog.png", 3);
		fblockTexture = tiled(levelAtlas, "fblock.png", 6);
		fishTexture = tiled(levelAtlas, "fish.png", 3);
		seaBombTexture = tiled(levelAtlas, "sea_bomb.png", 2);
		seaFishTexture = tiled(levelAtlas, "sea_fish.png", 5);
		crabTexture = tiled(levelAtlas, "crab.png", 5);
		octopusTexture = tiled(levelAtlas, "octopus.png", 3);
		spiderTexture = tiled(levelAtlas, "spider.png", 2);
		birdTexture = tiled(levelAtlas, "bird.png", 5);
		vbirdTexture = tiled(levelAtlas, "vbird.png", 4);
		beeTexture = tiled(levelAtlas, "bee.png", 7);
		frogTexture = tiled(levelAtlas, "frog.png", 3);
		chainTexture = region(levelAtlas, "chain.png");
		chain2Texture = region(levelAtlas, "chain2.png");
		fireballTexture = tiled(levelAtlas, "fireball.png", 2);
		sawTexture = tiled(levelAtlas, "saw.png", 2);
		cactusTexture = tiled(levelAtlas, "cactus.png", 3);
		snowmanTexture = tiled(levelAtlas, "snowman.png", 6);
		levelAtlas.a();

		// Sounds and music need no atlas, so they come after a(); a file that fails leaves its own
		// field null while the rest still load.
		hitSound = sound("hit.wav");
		coinSound = sound("coin.wav");
		pickupSound = sound("pickup.wav");
		itemSound = sound("item.wav");
		balloonSound = sound("balloon.wav");
		blockHitSound = sound("block_hit.wav");
		mushroomSound = sound("mushroom.wav");
		powerUpSound = sound("power_up.wav");
		powerDownSound = sound("power_down.wav");
		stompSound = sound("stomp.wav");
		kickSound = sound("kick.wav");
		bumpSound = sound("bump.wav");
		landSound = sound("land.wav");
		jumpSound = sound("jump.wav");
		throwSound = sound("throw.wav");
		fireSound = sound("fire.wav");
		attackSound = sound("attack.wav");
		dashSound = sound("dash.wav");
		pauseSound = sound("pause.wav");
		deathSound = sound("death.wav");
		winSound = sound("win.wav");
		flagSound = sound("flag.wav");
		levelEndSound = sound("level_end.wav");
		springSound = sound("spring.wav");
		launchSound = sound("launch.wav");
		restartSound = sound("restart.wav");
		returnSound = sound("return.wav");
		moverHitSound = sound("mover_hit.wav");
		spawnerHitSound = sound("spawner_hit.wav");
		hazardImpactSound = sound("hazard_impact.wav");
		newHighScoreSound = sound("new_high_score.wav");
		hurryUpSound = sound("hurry_up.wav");
		spawnSound = sound("spawn.wav");

		levelMusic = music("level.wav");
		invincibleMusic = music("invincible.wav");
		groundMusic = music("ground.wav");
		airMusic = music("air.wav");
	}

	/**
	 * Each boss loader calls loadBossResources first and then sets its own effect fields; effect
	 * fields it does not set keep whatever an earlier boss loader stored.
	 */
	public void loadLevels10And20Resources() {
		loadBossResources();
		effectPrimary = sound("boss_primary.wav");
	}

	public void loadLevels30And40Resources() {
		loadBossResources();
		effectSecondary = sound("boss_secondary.wav");
		effectCharge = sound("boss_charge.wav");
		effectDeath = sound("boss_death.wav");
		effectLanding = sound("boss_landing.wav");
	}

	public void loadLevel50Resources() {
		loadBossResources();
		effectWarning = sound("boss_warning.wav");
	}

	public void loadLevel60Resources() {
		loadBossResources();
		effectSlide = sound("boss_slide.wav");
	}

	public void loadLevels70And80Resources() {
		loadBossResources();
	}

	/** What every boss level needs: the boss, its music and its default track. */
	private void loadBossResources() {
		// A new bossAtlas on every boss loader call, as with levelAtlas.
		bossAtlas = atlas();
		skeletonTexture = tiled(bossAtlas, "boss.png", 13);
		bossAtlas.a();
		bossMusic = music("boss.wav");
		defaultTrack = sound("boss_default.wav");
		// The boss stops the playing track as it appears, so there is always one.
		currentEffect = defaultTrack;
	}

	/** Called by each LevelScene as it is built: revival points are read again from its map. */
	public void setCurrentScene(LevelScene scene) {
		levelScene = scene;
		revivalXs.clear();
		revivalYs.clear();
	}

	/** Clears what one attempt at a level leaves behind (revivals, checkpoint). */
	public void resetLevelState() {
		isRevival = false;
		usingCheckpoint = false;
		revivals = 0;
		checkpointScore = 0;
		checkpointTime = 0;
		savedScore = 0;
	}

	public void startNewGame() {
		// The world choice is reset before the per-attempt state is cleared.
		selectedWorld = -1;
		resetLevelState();
	}

	/** Closes an overlay (pause or game over) shown over the level. */
	public void resumeFrom(org.andengine.c.c.e overlay) {
		overlay.q();
	}

	public void resumeAfterRevive(GameOverScene gameOver) {
		// Goes through setGameOverScene, so a revival also clears gameOverShown before the overlay
		// closes.
		setGameOverScene(gameOver);
	}

	public void setGameOverScene(GameOverScene gameOver) {
		gameOverShown = false;
		resumeFrom(gameOver);
	}

	public void leaveLevelSelect() {
		levelSelectShown = false;
		levelSelectScene = null;
	}

	public void releaseScene(LevelSelectScene scene) {
		// Posts an EntityCleanupTask to the engine rather than cleaning up here; the task receives
		// this manager and the scene.
		engine.a(new EntityCleanupTask(this, scene));
	}

	public void setScene(org.andengine.c.c.e scene) {
		engine.a(scene);
	}

	public void unloadTiledMap(org.andengine.d.b.o map) {
		map.R();
		map.ad();
	}

	public void unloadScene(LevelScene scene) {
		// The shared reference is cleared only while it still points at this scene, so unloading
		// an older level after a newer one was set keeps the newer one.
		if (levelScene == scene) levelScene = null;
		engine.a(new EntityCleanupTask(this, scene));
	}

	/**
	 * Runs after unloadScene's task, which clears the scene's update handlers: the world is no
	 * longer stepped when it is disposed.
	 */
	public void unloadPhysicsWorld(org.andengine.d.a.a.e physicsWorld) {
		engine.a(new PhysicsCleanupTask(this, physicsWorld));
	}

	private org.andengine.opengl.c.a.c atlas() {
		// Every atlas is 2048 by 2048 and is built with the activity's q().
		return new org.andengine.opengl.c.a.c(activity.q(), 2048, 2048, org.andengine.opengl.c.f.b);
	}

	private org.andengine.opengl.c.c.b_2 region(org.andengine.opengl.c.a.c atlas, String file) {
		// Paths are taken from gfx/; tiled() adds a column count with a single row, e.g.
		// tiled(atlas, "coin.png", 8) splits gfx/coin.png into 8 tiles in one row.
		return org.andengine.opengl.c.a.d.a(atlas, activity, "gfx/" + file);
	}

	private org.andengine.opengl.c.c.c_2 tiled(org.andengine.opengl.c.a.c atlas, String file, int columns) {
		return org.andengine.opengl.c.a.d.a(atlas, activity, "gfx/" + file, columns, 1);
	}

	private org.andengine.opengl.b.a font(float size, int color) {
		org.andengine.opengl.b.a font = new org.andengine.opengl.b.a(activity.getAssets(), "font/font.ttf", size, color);
		font.a();
		return font;
	}

	private org.andengine.a.a.b sound(String file) {
		try {
			// A missing or unreadable file is logged and returns null instead of throwing, so the
			// loader calling it carries on.
			return new org.andengine.a.a.b(engine.j(), activity, "sfx/" + file);
		} catch (IOException e) {
			Log.e("GameManager", "Cannot load sfx/" + file, e);
			return null;
		}
	}

	/** Music loops. */
	private org.andengine.a.b.a_2 music(String file) {
		try {
			org.andengine.a.b.a_2 music = new org.andengine.a.b.a_2(engine.k(), activity, "mfx/" + file);
			music.a(true);
			return music;
		} catch (IOException e) {
			Log.e("GameManager", "Cannot load mfx/" + file, e);
			return null;
		}
	}
}
