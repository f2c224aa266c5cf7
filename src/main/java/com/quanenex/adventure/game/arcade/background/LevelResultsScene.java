/*
 * Overlay the size of the camera. showResults stores the level's result in the "levels"
 * preferences, adds this run's counts to running totals in "play_games", and passes them to the
 * Games calls when the client's h() is true. It then builds the texts, stars and buttons. The
 * stars are created once in the constructor; showResults only sets their k() values. The score
 * text gets a b_2 built with 0.05f, true and a ScoreCounter, and the ScoreCounter reads highScore,
 * so highScore must already be settled. After addButtons hands every button to the LevelScene, the
 * overlay is placed from background's n() and o(), passed to layer.c, and a RateDialogTask may be
 * posted to the UI thread.
 */
package com.quanenex.adventure.game.arcade.background;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * End-of-level overlay. It saves the level's score and stars, updates Play Games totals, animates
 * the score and adds the end-of-level buttons.
 */
public class LevelResultsScene extends org.andengine.c.b.b_2 {
	
	private float centerX;
	
	/**
	 * Best score saved for this level, kept as text. It is "0" when the level has no entry.
	 */
	String highScore = "0";
	
	/**
	 * The end-of-level buttons check this flag and do nothing until showResults has run.
	 */
	boolean displayed = false;
	
	/**
	 * Copied from GameManager in the constructor and null-checked in showResults before any Games
	 * call.
	 */
	GoogleApiClient apiClient;
	
	/**
	 * Used to look up the leaderboard and achievement id strings from resources.
	 */
	Activity activity;
	
	/**
	 * The stars are created only in createStars, so repeated showResults calls reuse these three
	 * objects and only change their k() values.
	 */
	private org.andengine.c.e.i starOne;
	
	org.andengine.c.e.i starTwo;
	
	org.andengine.c.e.i starThree;

	/**
	 * Same backdrop setup as the end-of-game overlay: a full-size rectangle centred at half of J()
	 * and L() with k(0.5f), then k(0) on the overlay. The stars are added after the backdrop.
	 */
	public LevelResultsScene(org.andengine.opengl.d.e vbo) {
		super(0, 0, GameManager.getInstance().cameraWidth, GameManager.getInstance().cameraHeight,vbo);
		
		this.a(org.andengine.g.a.c.a_2.i);
		
		this.apiClient = GameManager.getInstance().googleApiClient;
		activity = GameManager.getInstance().activity;
		
		float w = GameManager.getInstance().cameraWidth;
        float h = GameManager.getInstance().cameraHeight;
        
        centerX = w / 2;

        org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(J() / 2, L() / 2, w, h, vbo);
        background.a(org.andengine.g.a.c.a_2.b);
        background.k(0.5f);
        c(background);
        
        k(0);
        
        createStars(vbo);
        
        
	}
	
	/**
	 * All three stars share GameManager's starRegion and differ only in x.
	 */
	private void createStars(org.andengine.opengl.d.e vbo)
	{
		// Fixed x positions of 350, 450 and 550, 100 apart. They are not placed from centerX.
		starOne = new org.andengine.c.e.i(350, 250, GameManager.getInstance().starRegion, vbo);
		starTwo = new org.andengine.c.e.i(450, 250, GameManager.getInstance().starRegion, vbo);
		starThree = new org.andengine.c.e.i(550, 250, GameManager.getInstance().starRegion, vbo);
		
		c(starOne);
		c(starTwo);
		c(starThree);
		
	}
	
	private void addButtons(GameManager game, LevelScene layer, int levelIndex)
	{
		org.andengine.opengl.d.e vbo = game.vertexBufferObjectManager;
		
		// Placed at centerX minus 200, centerX and centerX plus 200. With centerX at 600 that is x
		// 400, 600 and 800.
		org.andengine.c.e.d replay = new ReplayLevelButton(this,
				centerX - 200, -20, game.replayButtonRegion, vbo, game,layer,levelIndex);
		
		// ResultsLevelSelectButton takes levelIndex before layer, while the replay and next
		// buttons take layer before levelIndex.
		org.andengine.c.e.d levelSelect = new ResultsLevelSelectButton(this,
				centerX, -20, game.levelSelectButtonRegion, vbo, game, levelIndex,layer);
		
		
		org.andengine.c.e.d nextLevel = new ResultsNextLevelButton(this,
				centerX + 200,-20, game.nextLevelButtonRegion, vbo, game, layer, levelIndex);
		
		// The Play Games buttons sit 60 either side of centerX at y 520. With centerX 600 that is
		// x 540 and 660.
		float x1 = centerX - 60;
		float x2 = centerX + 60;
		
		// Moves the Play Games buttons off screen
		if (GameManager.getInstance().onlineFeaturesDisabled)
		{
			x1 = -1000;
			x2 = -1000;
		}
		
		// This overlay gives achievementsButtonRegion to AchievementsButton and
		// leaderboardButtonRegion to ResultsLeaderboardButton.
		org.andengine.c.e.d achievements = new AchievementsButton(this,
				x1, 520,
				game.achievementsButtonRegion, vbo);
		
		org.andengine.c.e.d leaderboard = new ResultsLeaderboardButton(this, x2, 520, game.leaderboardButtonRegion, vbo);		
		
		
		c(replay);
		c(levelSelect);
		c(nextLevel);
		
		achievements.i(0.6f);
		leaderboard.i(0.6f);
	
		c(achievements);
		c(leaderboard);
		
		
		
		// Every button is passed to layer, including the ones moved off screen.
		layer.a((org.andengine.c.c.d)replay);
		layer.a((org.andengine.c.c.d)levelSelect);
		layer.a((org.andengine.c.c.d)nextLevel);
		layer.a((org.andengine.c.c.d)achievements);
		layer.a((org.andengine.c.c.d)leaderboard);
		
	}
	
	/**
	 * levelIndex is 1-based. totalPoints is the base for the 60% and 80% star thresholds, and the
	 * remaining counts are this run's values.
	 */
	public void showResults(LevelScene layer, org.andengine.b.a.b_2 background,
			int levelIndex,
			int score,
			int totalPoints,
			int goldCoins,
			int enemiesKilled,
			int bricksDestroyed,
			int unknownBlocksHit)
	{
		Log.e("dev", "display::");
		
		// Set first so the buttons respond as soon as results are being shown.
		displayed = true;
		
		// Set before any preference is read, so it stays true even if the stored score text fails
		// to parse below.
		GameManager.getInstance().levelCompleteShown = true;
		
		// Reset so a level with no saved entry is compared against 0.
		highScore = "0";
		
		SharedPreferences prefs = GameManager.getInstance().activity.getSharedPreferences("levels",
				Context.MODE_PRIVATE);
		
		// Each entry holds 20 levels as "score,stars;" pairs
		String points = prefs.getString("points" + (levelIndex - 1) / 20,"");
		// For levelIndex 23 the key is "points1". Its value "1200,3;800,2;" splits into two
		// entries because split drops the trailing empty string. An empty value gives one empty
		// entry.
		String pointsData[] = points.split(";");
		
		SharedPreferences prefsPlayGames = GameManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		// The editor is committed once, after levelsFinished has been computed from every page.
		SharedPreferences.Editor gamesEditor = prefsPlayGames.edit();
		
		// Running totals across all runs. This run's counts are added before saving.
		int totalScore = prefsPlayGames.getInt("totalScoreGP", 0);
		totalScore = totalScore + score;
		
		int killedEnemies = prefsPlayGames.getInt("enemiesKilledGP", 0);
		killedEnemies = killedEnemies + enemiesKilled;
		
		int brickssDestroyed = prefsPlayGames.getInt("blocksDestroyedGP", 0);
		brickssDestroyed = brickssDestroyed + bricksDestroyed;
		
		int hiddenBlocks = prefsPlayGames.getInt("hiddenBlocksGP", 0);
		hiddenBlocks = hiddenBlocks + unknownBlocksHit;
		
		// Counts the saved entries under keys points0 to points3, at most 80 levels. This runs
		// before this level's entry is saved below, so a first clear of this level starts at 1.
		int levelsFinished = pointsData.length < (levelIndex - 1)%20+1 || pointsData[0].equals("") ? 1 : 0;
		
		for (int i = 0; i < 4;i++)
		{
			String pointsLevel = prefs.getString("points" + i,"");
			
			if (!pointsLevel.equals(""))
			{
				String pointsDataLevel[] = pointsLevel.split(";");
				
				// split keeps empty entries that sit between two ";" and counts them, but drops
				// trailing ones. For example, "5,1;;7,2;" counts 3.
				levelsFinished += pointsDataLevel.length;
			}
		}
		
		
		Log.e("aa",levelsFinished + "");
		
		gamesEditor.putInt("levelsFinishedGP", levelsFinished);
		
		gamesEditor.putInt("totalScoreGP", totalScore);
		// goldCoins is the level's coin count, which starts from the stored total, so it is saved
		// as it is, not added like the others.
		gamesEditor.putInt("coinsCollectedGP", goldCoins);
		gamesEditor.putInt("enemiesKilledGP", killedEnemies);
		gamesEditor.putInt("blocksDestroyedGP", brickssDestroyed);
		gamesEditor.putInt("hiddenBlocksGP", hiddenBlocks);		
		
		
		// commit() writes synchronously, so the totals are stored even when nothing is sent below.
		gamesEditor.commit();
		
		// Scores are sent only when apiClient is non-null and h() is true. The saved totals are
		// kept either way.
		if (apiClient != null && apiClient.h())
		{
			// Each call passes a leaderboard id from resources and a running total. goldCoins is
			// sent unchanged because it is saved unchanged above.
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_total_score), totalScore);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_collected_coins), goldCoins);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_destroyed_blocks), brickssDestroyed);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_killed_enemies), killedEnemies);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), hiddenBlocks);
		
			//Achievements
			
			if (goldCoins > 0)
			{
				// Achievements get this run's counts, not the stored totals, and only when that
				// count is positive.
				Games.g.a(apiClient, activity.getString(R.string.achievement_100_coins_collected), goldCoins);
				Games.g.a(apiClient, activity.getString(R.string.achievement_1000_coins_collected), goldCoins);
				Games.g.a(apiClient, activity.getString(R.string.achievement_10000_coins_collected), goldCoins);
			}
			if (enemiesKilled > 0)
			{
				Games.g.a(apiClient, activity.getString(R.string.achievement_10_enemies_killed), enemiesKilled);
				Games.g.a(apiClient, activity.getString(R.string.achievement_100_enemies_killed), enemiesKilled);
				Games.g.a(apiClient, activity.getString(R.string.achievement_1000_enemies_killed), enemiesKilled);
				Games.g.a(apiClient, activity.getString(R.string.achievement_5000_enemies_killed), enemiesKilled);
			}
			if (unknownBlocksHit > 0)
			{
				Games.g.a(apiClient, activity.getString(R.string.achievement_5_hidden_blocks_found), unknownBlocksHit);
				Games.g.a(apiClient, activity.getString(R.string.achievement_10_hidden_blocks_found), unknownBlocksHit);
				Games.g.a(apiClient, activity.getString(R.string.achievement_25_hidden_blocks_found), unknownBlocksHit);
				Games.g.a(apiClient, activity.getString(R.string.achievement_50_hidden_blocks_found), unknownBlocksHit);
				Games.g.a(apiClient, activity.getString(R.string.achievement_100_hidden_blocks_found), unknownBlocksHit);
			}
		}
		
		// 1-based slot within the block of 20. levelIndex 23 gives 3, and levelIndex 20 gives 20.
		int lvlPos =  (levelIndex - 1)%20+1;
		
		// If the slot is missing, or the key is empty, the entry is appended at the end. It lands
		// in slot lvlPos only when every earlier level in the block already has an entry.
		if (pointsData.length < lvlPos|| pointsData[0].equals(""))
		{
			String stars = "1";
			
			// 1 star below 60% of totalPoints, 2 from 60%, 3 from 80%. With a total of 1000, 600
			// gives 2 and 800 gives 3.
			if (score >= totalPoints * 6f / 10f)
			{
				stars = "2";
				
				if (score >= totalPoints * 8f / 10f)
				{
					stars = "3";
				}
			}
			
			// With an empty key, points is "", so the page becomes just "score,stars;". Otherwise
			// the entry follows the page's last ";".
			points = points + score +"," + stars + ";";
		}
		else
		{
			// Same slot as lvlPos - 1. The entry is replaced only by a higher score.
			String tempData = pointsData[(levelIndex-1)%20];
			// Only the text before the first comma is used. The stored stars take no part in the
			// comparison.
			String pointsDataTemp[] = tempData.split(",");
			
			highScore = pointsDataTemp[0];
			
			// Integer.valueOf throws NumberFormatException if the stored score is not a number.
			if (score > Integer.valueOf(highScore))
			{
				String stars = "1";
				
				if (score >= totalPoints * 6f / 10f)
				{
					stars = "2";
					
					// 3 stars from 80%, as on a first clear.
					if (score >= totalPoints * 8f / 10f)
					{
						stars = "3";
					}
				}
				
				pointsData[(levelIndex - 1)%20] = "" + score +"," + stars;
				
				// Rebuilt with a ';' after every entry, the same format as the append path.
				points = "";
				
				for (String s:pointsData)
				{
					points = points + s + ";";
				}
			}
		}
		
		// Written back on every call. The value is unchanged when the score was not higher.
		prefs.edit().putString("points" + (levelIndex - 1)/20, points).commit();
		
		// starOne gets k(0) and the other two get k(1) before the counter is attached. Only
		// starOne is later passed to layer.a.
		starOne.k(0);
		starTwo.k(1);
		starThree.k(1);
		
		org.andengine.c.f.b_2 levelComplete = new org.andengine.c.f.b_2(centerX,
				400, GameManager.getInstance().font, GameManager.getInstance().activity.getString(R.string.levelcomplete), new org.andengine.c.f.c_2(
						org.andengine.g.a.a.a_2.CENTER), GameManager.getInstance().vertexBufferObjectManager);
		levelComplete.i(0.85f);
		c(levelComplete);
		
		// Both texts are built with a 20-character string and then given shorter values: scoreText
		// "0" and highScoreText "". The ScoreCounter below receives both.
		org.andengine.c.f.b_2 scoreText = new org.andengine.c.f.b_2(centerX - 150,
				260, GameManager.getInstance().font, "00000000000000000000", new org.andengine.c.f.c_2(
						org.andengine.g.a.a.a_2.LEFT), GameManager.getInstance().vertexBufferObjectManager);
		scoreText.i(0.85f);
		scoreText.a("0");
		c(scoreText);
		
		org.andengine.c.f.b_2 highScoreText = new org.andengine.c.f.b_2(centerX,
				130, GameManager.getInstance().font, "00000000000000000000", new org.andengine.c.f.c_2(
						org.andengine.g.a.a.a_2.LEFT), GameManager.getInstance().vertexBufferObjectManager);
		highScoreText.i(0.7f);
		highScoreText.a("");
		c(highScoreText);
		
		// ScoreCounter reads highScore, so highScore must be set above before this line.
		scoreText.a(new org.andengine.b.b.b.b_2(0.05f,true,new ScoreCounter(this,score, totalPoints, highScoreText,scoreText)));
		
		addButtons(GameManager.getInstance(), layer, levelIndex);
		
		// The two casts choose which overload of a() receives null. Both calls run before
		// background's n() and o() are read.
		background.a((org.andengine.b.a.a.a_2)null);
		background.a((org.andengine.c.c_2)null);
		
		Log.e("a", background.n() + "  " + background.o());
		
		// The overlay is offset 80 above background.o() and keeps background.n().
		b(background.n(),background.o()+ 80);
		
		layer.a((org.andengine.c.c.d)starOne);
		// layer.c(this) runs after the buttons and starOne have been passed to layer.a, and before
		// the rating check.
		layer.c(this);
		
		// Shown only if gameRated is not saved, online features are on, and the prompt was not
		// postponed.
		if (prefs.getBoolean("gameRated", false) || GameManager.getInstance().onlineFeaturesDisabled || GameManager.getInstance().rateDialogPostponed)
		{
			return;
		}
		
		// An AlertDialog has to be built on the UI thread, so the task is posted with
		// runOnUiThread.
		GameManager.getInstance().activity.runOnUiThread(new RateDialogTask(this,prefs));
	}

}
