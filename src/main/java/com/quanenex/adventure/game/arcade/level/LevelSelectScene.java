/*
 * Builds the level-select screen: a horizontal strip of worlds 1200 pixels apart, each holding a
 * 5-by-4 grid of level buttons, with back, play and optional reward-coin controls fixed on top.
 * createScene opens three preference files, builds mainScene and levelsLayer, and stores itself in
 * resources.levelSelectScene. BackButton and LevelButton clear that reference before releasing the
 * scene. The arrow buttons shift levelsLayer by 1200 and the background by 1250 per world, keeping
 * worldIndex in step, while inputEnabled blocks overlapping moves.
 */
package com.quanenex.adventure.game.arcade.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;

import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.background.ResetProgressScene;
import com.quanenex.adventure.game.arcade.base.BaseScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;
import com.quanenex.adventure.game.arcade.scene.SceneType;

public class LevelSelectScene extends BaseScene {

	/**
	 * Holds the fixed controls and levelsLayer. It is handed to ResetProgressScene at construction
	 * and added to this scene at the end of createLevels.
	 */
	private org.andengine.c.a_2 mainScene;
	
	/**
	 * Holds one entry per world: the button of that world's first level, read later by
	 * unlockWorldLabels.
	 */
	private org.andengine.c.e.d[] worldFirstLevels;
	
	private ResetProgressScene resetScene;
	
	/**
	 * The arrow buttons clear this when a move starts, and their move listeners set it again. A
	 * second arrow tap during a move is therefore ignored.
	 */
	boolean inputEnabled = true;
	
	/**
	 * The index of the world scrolled into view. createLevels may set it, the arrow buttons step
	 * it, and StartLevelButton passes it to StoreScene.
	 */
	int worldIndex;
	
	org.andengine.c.a_2 levelsLayer;
	
	org.andengine.c.e.h background;
	
	org.andengine.a.b.a_2 music;
	
	org.andengine.c.e.d rewardButton;
	
	org.andengine.c.f.b_2 coinsText;
	
	
	SharedPreferences rewardPrefs;

	SharedPreferences playGamesPrefs;

	private SharedPreferences billingPrefs;
	
	
	@Override
	public void createScene() {
		
		if(resources.activity.getString(R.string.show_ad_in_level_scelect_scene).equals("true")){
			resources.activity.bannerAd.loadAd(resources.activity.adRequest);			
		}
				
		rewardPrefs = GameManager.getInstance().activity.getSharedPreferences(
				"reward", Context.MODE_PRIVATE);
		
		playGamesPrefs = GameManager.getInstance().activity.getSharedPreferences(
				"play_games", Context.MODE_PRIVATE);
		
		billingPrefs = resources.activity.getSharedPreferences("in_app_billing_prefs",
			      Context.MODE_PRIVATE);
		
		worldIndex = 0;
		
		
		resources.activity.onAdVisibilityChanged(true);
		resources.levelSelectShown = true;

		mainScene = new org.andengine.c.a_2();
		
		resetScene = new ResetProgressScene(vertexBufferObjectManager, this, mainScene);

		
		createBackground();
		
		createLevels();
		
		
		music = GameManager.getInstance().backgroundMusic;
		if (music != null) {
			if (!music.j()) {
				music.a(0);
				music.d();
			}
		}
		
		if(GameManager.getInstance().googleApiClient != null){
			if(GameManager.getInstance().googleApiClient.h()){
				Games.g.a(GameManager.getInstance().googleApiClient, GameManager.getInstance().activity.getString(R.string.achievement_world_1_unlocked));						
			}
		}
		
		// Stored only after the scene is fully built. The leaving paths in BackButton and
		// LevelButton set it back to null.
		resources.levelSelectScene = this;
	}
	
	private void createBackground() {
		background = new LevelSelectBackground(this, 2475, 352, 5000, 720, resources.backgroundRegion,
				vertexBufferObjectManager);		
		c(background);
	}

	
	private void createLevels() {
		levelsLayer = new org.andengine.c.a_2();

		BackButton back = new BackButton(this, 120, 120, resources.backButtonRegion, vertexBufferObjectManager);
		mainScene.c(back);
		a((org.andengine.c.c.d) back);
		
		StartLevelButton play = new StartLevelButton(this, 1080, 120, resources.playButtonRegion, vertexBufferObjectManager);
		mainScene.c(play);
		a((org.andengine.c.c.d) play);
		
		
		SharedPreferences prefs = GameManager.getInstance().activity
				.getSharedPreferences("levels", Context.MODE_PRIVATE);

		// show_levels_count sets both the world count and how many buttons are built. A value of
		// 80 gives 4 worlds, while 50 gives 2 worlds because the division truncates.
		int levelsCount = Integer.parseInt(resources.activity.getString(R.string.show_levels_count));
		
		int allWorldsCount = levelsCount / 20;
		
		worldFirstLevels = new org.andengine.c.e.d[allWorldsCount];
		
		// Ends as the world after the last fully played world, meaning one with 20 or more saved
		// entries, with the final world never counted. It stays 0 if no world qualifies.
		int firstUnplayedWorld = 0;
		
		boolean unlockAllLevels = false;
		
		if(resources.activity.getString(R.string.unlock_all_levels).equals("true")){
			unlockAllLevels = true;
		}
		
		for (int curWorld = 0; curWorld < allWorldsCount; curWorld++){
			
			if(curWorld > 0){
				PreviousWorldButton previous = new PreviousWorldButton(this, curWorld * 1200 + 80, 370, resources.arrowButtonRegion, vertexBufferObjectManager);
				levelsLayer.c(previous);
				a((org.andengine.c.c.d) previous);
			}
			
			if(curWorld < allWorldsCount - 1){				
				NextWorldButton next = new NextWorldButton(this, curWorld * 1200 + 1120, 370, resources.arrowButtonRegion, vertexBufferObjectManager);
				next.i(true);
				levelsLayer.c(next);
				a((org.andengine.c.c.d) next);
			}
			
			org.andengine.c.f.b_2 localLevelsText = new org.andengine.c.f.b_2(curWorld * 1200 + 385, 640, resources.levelFont, (curWorld * 20 + 1) + " - " + (curWorld * 20 + 20), vertexBufferObjectManager);
			localLevelsText.i(0.75f);
			levelsLayer.c(localLevelsText);
			
			// An empty or missing entry splits to [""], so levels.length is 1 for a world with no
			// progress. Otherwise each element is one played level, a comma-separated record whose
			// second field is the star count.
			String result = prefs.getString("points" + curWorld,
					"");
			String[] levels = result.split(";");		
						
			if(curWorld != allWorldsCount - 1){
				if(resources.selectedWorld < 0){
					if(levels.length >= 20){
						firstUnplayedWorld = curWorld + 1;
					}
				}
			}
						
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 5; j++) {
					if(levelsCount > 0){
						// Buttons sit 150 pixels apart. For example, world 1, row 2, column 3
						// lands at x 1950, y 290, and its level is 34.
						final LevelButton anbutton = new LevelButton(this, curWorld * 1200 + 300 + j * 150, 590 - i * 150,
								resources.levelButtonRegion, vertexBufferObjectManager, curWorld, j, i);
						
						if(i == 0 && j == 0){
							worldFirstLevels[curWorld] = anbutton;
						}
						
						levelsLayer.c(anbutton);
						// Levels past the next unplayed one stay locked unless everything is unlocked
						if(!((curWorld * 20 + (j + 1) + i * 5) == (curWorld * 20 + 1)) && levels.length == 1 && levels[0].equals("") && !unlockAllLevels && curWorld * 20 + (j + 1) + i * 5 > 0){
							// k(2) is applied here to every level of a world with no saved
							// progress except its first. For example, levels 22 to 40 get it when
							// world 1 has no progress.
							anbutton.k(2);												
						}
						else if (levels.length + curWorld * 20 + 1 < curWorld * 20 + (j + 1) + i * 5 && !unlockAllLevels && curWorld * 20 + (j + 1) + i * 5 > 0){
							// k(2) is applied here when the level lies beyond the one right after
							// the saved entries. With 3 entries in world 0, levels 1 to 4 pass,
							// and levels 5 onward get k(2).
							anbutton.k(2);						
						} else {
							Log.d("dev", "dev::K::" + curWorld + "::world_unlocked1::" + prefs.getBoolean("world_unlocked" + curWorld,
									false) + "::world_unlocked2::" +  billingPrefs.getBoolean("world_unlocked" + curWorld,
											false) + "::unlockall::" + unlockAllLevels);
							// World 0 needs no flag; any other world needs world_unlocked<n> in
							// either preference file. Only buttons passing this check are
							// registered with the scene's a(...); the rest get k(2).
							if(curWorld == 0 || prefs.getBoolean("world_unlocked" + curWorld,
									false) || billingPrefs.getBoolean("world_unlocked" + curWorld,
											false) || unlockAllLevels){
								a((org.andengine.c.c.d) anbutton);
								if(!((curWorld * 20 + (j + 1) + i * 5) % 20 == 0) && !((curWorld * 20 + (j + 1) + i * 5) % 20 == 10)){
									org.andengine.c.f.b_2 levelText = new org.andengine.c.f.b_2(
											anbutton.H(), anbutton.I() - 5, resources.levelFont,
											curWorld * 20 + (j + 1) + i * 5 + "", vertexBufferObjectManager);
									
									Log.d("dev", "dev::K::" + (curWorld * 20 + (j + 1) + i * 5));
									
									levelText.i(0.75f);
																	
									levelsLayer.c(levelText);
								}
								else {
									// Every tenth level shows an icon instead of its number
									org.andengine.c.e.h levelIcon = new org.andengine.c.e.h(	
											anbutton.H(), anbutton.I(), resources.milestoneLevelRegion,
											vertexBufferObjectManager); 

									levelsLayer.c(levelIcon);
								}
								// True when the level has a saved entry. With 3 entries in world
								// 0, levels 1 to 3 get a star sprite and level 4 does not. The
								// levels[0] check excludes the empty-progress case.
								if(levels.length + curWorld * 20 >= curWorld * 20 + (j + 1) + i * 5
										&& !levels[0].equals("")){
									org.andengine.c.e.i starIcon = new org.andengine.c.e.i(anbutton.H(), anbutton.I() - 50, resources.starsRegion,
											vertexBufferObjectManager);
									
									// The entry index i*5 + j is the level's position within its
									// world minus one. For example, level 34 reads entry 13.
									String[] levelResult = levels[i*5 + j].split(",");
									
									String starsCount = levelResult[1];
									
									if (starsCount.equals("1")) {
										starIcon.k(0);
									} else if (starsCount.equals("2")) {
										starIcon.k(1);
									} else if (starsCount.equals("3")) {
										starIcon.k(2);
									}
									levelsLayer.c(starIcon);
								}
							} else {
								anbutton.k(2);
							}
						}
						
						
						levelsCount--;
					}								
				}					
			}
				
		}				
		
		
		// Scroll to the first world that is not fully played
		if(resources.selectedWorld < 0){
			// Both layers shift by firstUnplayedWorld world steps, matching the arrow buttons. For
			// example, a firstUnplayedWorld of 2 moves levelsLayer by 2400 and the background by
			// 2500.
			levelsLayer.c(levelsLayer.H()
					- firstUnplayedWorld * 1200);
			background.c(
					background.H()
							- firstUnplayedWorld * 1250);
			worldIndex = firstUnplayedWorld;
			Log.e("aa", "curr " + worldIndex);
		}
		
		mainScene.c(levelsLayer);

		
		c(mainScene);
		b(true);
		
			
		// The coins text and reward button exist only when canShowRewardCoin() is true at build
		// time.
		if(GameManager.getInstance().activity.canShowRewardCoin()){
			createCoinsText();
		}
		

	}
	
	public void createCoinsText() {
		rewardButton = new RewardAdButton(this, 1080, 580, resources.rewardButtonRegion, vertexBufferObjectManager);		
		
		rewardButton.a(new org.andengine.c.a.j(
				new org.andengine.c.a.u(new org.andengine.c.a.t(1, 0.9f,1), new org.andengine.c.a.t(1,1,0.9f))));
		
		mainScene.c(rewardButton);
		
		a((org.andengine.c.c.d) rewardButton);
		
		// Built with a placeholder string, then given the real label through a(...). Its x is 1080
		// minus half of rewardButton.J().
		coinsText = new org.andengine.c.f.b_2(
				1080
						- rewardButton.J()
						/ 2,
				rewardButton.I()
						+ rewardButton.L() / 2,
				resources.coinsFont, "Coins: XXXXXXXXXXXXXXXXXXXX" + playGamesPrefs.getInt("coinsCollectedGP", 0),
				new org.andengine.c.f.c_2(
						org.andengine.g.a.a.a_2.LEFT),
				vertexBufferObjectManager);
		
		coinsText.a(resources.activity.getString(R.string.coins) + " " + playGamesPrefs.getInt("coinsCollectedGP", 0));
		coinsText.i(0f, 0f);
		mainScene.c(coinsText);
		
		a((org.andengine.c.c.d) coinsText);
	}
	
	/**
	 * RewardAdButton calls this on each g() touch. Every call registers a new RewardVideoListener
	 * bound to this scene, whose reward callback updates coinsText and the stored counters.
	 */
	public void loadAds(){
		Log.d("dev", "onLoadAds: ");
		com.ironsource.mediationsdk.t.a(resources.activity, true);
		
		Log.d("dev", "isRewardedVideoAvailable::" + com.ironsource.mediationsdk.t.b());
		com.ironsource.mediationsdk.t.a();
		
		com.ironsource.mediationsdk.t.a(new RewardVideoListener(this));
	}

	@Override
	public void onBackKeyPressed() {		
		if (resources.clickSound != null) {
			resources.clickSound.d();
		}
		
		resources.activity.onAdVisibilityChanged(false);
		
		GameManager.getInstance().leaveLevelSelect();

		SceneManager.getInstance().transitionToMenu(resources.engine);
	}

	@Override
	public void unloadResources() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LEVELSELECT;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	// Opens the first level of worlds bought through in-app billing
	public void unlockWorldLabels(){
		if(billingPrefs.getBoolean("world_unlocked1",
				false) && worldFirstLevels[1].aG() == 2){			
			worldFirstLevels[1].k(0);
			a((org.andengine.c.c.d) worldFirstLevels[1]);
			
			org.andengine.c.f.b_2 levelText = new org.andengine.c.f.b_2(
					worldFirstLevels[1].H(), worldFirstLevels[1].I() - 5, resources.levelFont,
					"21", vertexBufferObjectManager);
			levelText.i(0.75f);
			
			levelsLayer.c(levelText);
		}
		
		
		if(billingPrefs.getBoolean("world_unlocked2",
				false) && worldFirstLevels[2].aG() == 2){			
			worldFirstLevels[2].k(0);
			a((org.andengine.c.c.d) worldFirstLevels[2]);
			
			org.andengine.c.f.b_2 levelText = new org.andengine.c.f.b_2(
					worldFirstLevels[2].H(), worldFirstLevels[2].I() - 5, resources.levelFont,
					"41", vertexBufferObjectManager);
			levelText.i(0.75f);
			
			levelsLayer.c(levelText);
		}
		
		
		if(billingPrefs.getBoolean("world_unlocked3",
				false) && worldFirstLevels[3].aG() == 2){			
			worldFirstLevels[3].k(0);
			a((org.andengine.c.c.d) worldFirstLevels[3]);
			
			org.andengine.c.f.b_2 levelText = new org.andengine.c.f.b_2(
					worldFirstLevels[3].H(), worldFirstLevels[3].I() - 5, resources.levelFont,
					"61", vertexBufferObjectManager);
			levelText.i(0.75f);
			
			levelsLayer.c(levelText);
		}		
	}

	
	
}
