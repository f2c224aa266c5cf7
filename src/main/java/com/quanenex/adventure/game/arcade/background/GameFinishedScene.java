/*
 * Builds an end-of-game overlay the size of the camera, and on onLevelFinished records the result
 * in two SharedPreferences files before adding its texts and buttons. The "levels" file holds
 * pages of up to 20 entries per key. Each page is read, and this level's entry is either replaced
 * by a better score or appended, then the page is written back. The "play_games" file holds
 * running totals, which are also passed to the Games calls when the client's h() is true. The
 * overlay is given to the LevelScene last, after its buttons have been handed over and its
 * position set from levelText's n() and o().
 */
package com.quanenex.adventure.game.arcade.background;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.GameActivity;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.b.b_2;
import org.andengine.c.e.d;
import org.andengine.g.a.c.a_2;
import org.andengine.opengl.d.e;

/**
 * Overlay shown when a level ends: updates the stored best score and stars, accumulates Play Games
 * totals, and adds the end-of-level buttons.
 */
public class GameFinishedScene extends b_2 {

	GoogleApiClient apiClient;  // Only for Google Play Services
	private Activity activity;
	private float centerX;
	/**
	 * Reset to "0" on each onLevelFinished call. When the level already has an entry, it takes
	 * that entry's stored points text, which is then parsed and compared with the new points.
	 */
	private String pointsText = "0";

	/**
	 * Becomes true once onLevelFinished runs and is never set back to false in this class.
	 */
	boolean finished = false;

	/**
	 * Sizes the overlay from GameManager's camera width and height, and copies the shared client
	 * and activity references once. If GameManager's fields are reassigned later, this scene keeps
	 * the references it copied.
	 */
	public GameFinishedScene(final e vertexBufferObjectManager) {
		super(0, 0, GameManager.getInstance().cameraWidth, GameManager.getInstance().cameraHeight, vertexBufferObjectManager);
		this.a(a_2.i);

		apiClient = GameManager.getInstance().googleApiClient;
		activity = GameManager.getInstance().activity;

		float width = GameManager.getInstance().cameraWidth;
		float height = GameManager.getInstance().cameraHeight;

		centerX = width/2;

		// Fullscreen color painter
		b_2 painterRectangle = new b_2(J()/2,L()/2,width, height, vertexBufferObjectManager);
		// The backdrop covers the whole camera area and is the first child given to c(), ahead of
		// every text and button added in onLevelFinished.
		painterRectangle.a(a_2.b);
		painterRectangle.k(0.5f);
		c(painterRectangle);

		k(0);
	}

	// Creates Buttons that will be displayed when level is finished
	private void addLevelButtons(GameManager resources, LevelScene board, int levelIndex) {

		// All buttons use GameManager's texture regions and vertexBufferObjectManager. Only the
		// retry, level select and next buttons also receive board and levelIndex.
		e vertexBufferObjectManager = resources.vertexBufferObjectManager;

		// Buttons are 200 apart starting 200 left of centre; with centerX 600 they sit at x 400,
		// 600 and 800.
		float buttonY = - 20.0f;
		float buttonX = centerX-200;


		@SuppressWarnings("unused")
		d retry =new RetryButton(this, buttonX , 
				buttonY , resources.retryButtonRegion, vertexBufferObjectManager, resources, board, levelIndex);

		buttonX += 200;

		LevelSelectButton levelSel = new LevelSelectButton(this, 
				buttonX , buttonY, resources.levelSelectButtonRegion, vertexBufferObjectManager, resources, levelIndex, board);

		buttonX += 200;

		@SuppressWarnings("unused")
		d next = new NextLevelButton(this, buttonX,  buttonY, resources.nextLevelButtonRegion, vertexBufferObjectManager, resources, board, levelIndex);
		// The two Play Games buttons sit 60 either side of centerX at y 520. With centerX 600 that
		// is x 540 and 660.
		float xAchievements = centerX-60;
		float xScore = centerX+60;
		// With controls hidden the two Play Games buttons are still built, just placed at x
		// -1000.
		if (GameManager.getInstance().controlsHidden)
		{
			xAchievements = -1000.0f;
			xScore = -1000.0f;
		}

		d achievements = new GameFinishedAchievementsButton(this, xAchievements ,520,
				resources.leaderboardButtonRegion, vertexBufferObjectManager);
		d scoreboard = new GameFinishedLeaderboardButton(this, xScore ,520,
				resources.scoreLeaderboardButtonRegion, vertexBufferObjectManager);

		c(levelSel);
		achievements.i(0.6f);
		scoreboard.i(0.6f);
		c(achievements);
		c(scoreboard);

		// Each button given to c() above is also passed to board.a. board is the same LevelScene
		// that receives this overlay at the end of onLevelFinished.
		board.a((org.andengine.c.c.d) levelSel);
		board.a((org.andengine.c.c.d) achievements);
		board.a((org.andengine.c.c.d) scoreboard);
	}

	/**
	 * levelIndex is 1-based. Results are kept in pages of 20 levels under "points"+page, each a
	 * ";"-joined list of "points,stars" entries in level order.
	 */
	public void onLevelFinished(final LevelScene levelScene,final org.andengine.b.a.b_2 levelText, final int levelIndex, int points, int maxPoints, int coins, int enemies, int blocks, int hidden)
	{
		// These flags are set before any preference is read, so they are already true if parsing
		// the stored text below throws.
		finished = true;
		GameManager.getInstance().levelCompleted = true;
		pointsText = "0";

		// Get level data from the previous time
		SharedPreferences preferences = GameManager.getInstance().activity.getSharedPreferences("levels", GameActivity.MODE_PRIVATE);
		// Level 25 reads key "points1" ((25-1)/20 = 1) and later uses slot 4 ((25-1)%20).
		String str = preferences.getString("points"+(levelIndex-1)/20, "");

		// An empty page splits to one empty element, which is why levels[0] is checked below.
		String[] levels = str.split(";");

		// Save information about coins,enemies etc from level
		
		// Leaderboards data (stores from all levels)

		SharedPreferences gamesPreferences = GameManager.getInstance().activity.getSharedPreferences("play_games", GameActivity.MODE_PRIVATE);
		// The editor is committed once, after levelsFinished has been computed from every page.
		Editor editor = gamesPreferences.edit();
		// These totals add this level's values to the stored ones.
		int totalScore = gamesPreferences.getInt("totalScoreGP", 0)+points;
		int enemies_collected = gamesPreferences.getInt("enemiesKilledGP", 0)+enemies;
		int blocks_collected = gamesPreferences.getInt("blocksDestroyedGP", 0)+blocks;
		int hiddenBlocks = gamesPreferences.getInt("hiddenBlocksGP", 0)+hidden;
		// A first clear of this level is saved below, so it starts the count at 1.
		int levelsFinished = levels.length >= (int)((levelIndex-1)%20)+1 && !levels[0].equals("") ? 0 : 1;
		// Finished levels are counted over pages 0 to 3; "10,2;20,3;" counts 2 because split drops
		// the trailing empty string.
		for (int i=0; i < 4; i++)
		{
			// Only pages 0 to 3 are read, so levels above 80 never add to the finished count.
			String current = preferences.getString("points"+i, "");
			if (!current.equals("")){
				// split keeps empty entries that sit between two ";" and counts them, but drops
				// trailing ones. For example, "5,1;;7,2;" counts 3.
				levelsFinished+=current.split(";").length;
			}
		}

		Log.e("aa",""+levelsFinished);

		// coinsCollectedGP is overwritten with this level's coins rather than added to the stored
		// value, unlike the other totals.
		editor.putInt("levelsFinishedGP", levelsFinished);
		editor.putInt("totalScoreGP", totalScore);
		editor.putInt("coinsCollectedGP", coins);
		editor.putInt("enemiesKilledGP",enemies_collected);
		editor.putInt("blocksDestroyedGP",blocks_collected);
		editor.putInt("hiddenBlocksGP",hiddenBlocks);
		// commit stores the totals synchronously before anything is submitted.
		editor.commit();

		// Leaderboards and achievements are sent only when apiClient is non-null and apiClient.h()
		// returns true; otherwise the totals exist only in preferences.
		if (apiClient != null && apiClient.h())
		{
			// Each call passes apiClient, a leaderboard id read from string resources, and a
			// running total. coins is the one value sent as given rather than summed.
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_total_score), totalScore);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_collected_coins), coins);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_destroyed_blocks), blocks_collected);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_killed_enemies), enemies_collected);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_finished_levels), levelsFinished);
			Games.i.a(apiClient, activity.getString(R.string.leaderboard_hidden_blocks_found), hiddenBlocks);

			// Achievement calls are skipped when the count is zero or negative.
			if (coins > 0)
			{
				// Achievement calls receive this level's counts, not the running totals. Each
				// group sends the same count to every id in it.
				Games.g.a(apiClient, activity.getString(R.string.achievement_100_coins_collected), coins);
				Games.g.a(apiClient, activity.getString(R.string.achievement_1000_coins_collected), coins);
				Games.g.a(apiClient, activity.getString(R.string.achievement_10000_coins_collected), coins);
			}

			if (enemies > 0)
			{
				Games.g.a(apiClient, activity.getString(R.string.achievement_10_enemies_killed), enemies);
				Games.g.a(apiClient, activity.getString(R.string.achievement_100_enemies_killed), enemies);
				Games.g.a(apiClient, activity.getString(R.string.achievement_1000_enemies_killed), enemies);
				Games.g.a(apiClient, activity.getString(R.string.achievement_5000_enemies_killed), enemies);
			}

			if (hidden > 0)
			{
				Games.g.a(apiClient, activity.getString(R.string.achievement_5_hidden_blocks_found), hidden);
				Games.g.a(apiClient, activity.getString(R.string.achievement_10_hidden_blocks_found), hidden);
				Games.g.a(apiClient, activity.getString(R.string.achievement_25_hidden_blocks_found), hidden);
				Games.g.a(apiClient, activity.getString(R.string.achievement_50_hidden_blocks_found), hidden);
				Games.g.a(apiClient, activity.getString(R.string.achievement_100_hidden_blocks_found), hidden);
			}

		}

		// Best points and stars of the level

		if (levels.length >= (int)((levelIndex-1)%20)+1 && !levels[0].equals("") ){
			// Reached when the page already has an entry for this slot; the stored best is the
			// text before the comma. If it is not beaten, str keeps its old value.
			pointsText = levels[(levelIndex-1)%20].split(",")[0];

			// Integer.valueOf throws NumberFormatException if the stored text is not a number.
			if (points > Integer.valueOf(pointsText))
			{
				// The thresholds are float products, so fractional marks work. With maxPoints 7
				// the 60% mark is 4.2, so 5 points earns 2 stars while 4 earns 1.
				String stars = "1";

				// With maxPoints 1000, 600 points earns 2 stars and 800 earns 3.
				if (points >= maxPoints*6.0f/10) // 60% for 2 stars, 80% for 3 stars
				{
					stars = "2";

					if (points >= maxPoints*8.0f/10)
					{
						stars = "3";
					}
				}

				// The slot is replaced and the page rebuilt with a ";" after every entry.
				levels[(levelIndex-1)%20] = points+","+stars;

				str = "";
				for (String lev : levels)
				{
					str += lev + ";";
				}
			}
		}

		else
		{
			// First result for a slot: it is appended to the end of the page, so it lands in the
			// matching slot only if levels on that page are finished in order.
			String stars = "1";

			// With maxPoints 1000, 600 points earns 2 stars and 800 earns 3.
			if (points >= maxPoints*6.0f/10) // You will get 2 stars for reaching 60 %
			{
				stars = "2";

				if (points >= maxPoints*8.0f/10)
				{
					stars = "3";
				}
			}

			// When the key was missing, str is "" and the page becomes just "points,stars;". A
			// non-empty page gets the entry after its last ";".
			str += points+","+stars+";";
		}

		// The page is written back even when the best was not beaten.
		preferences.edit().putString("points"+(levelIndex-1)/20, str).commit();

		// The title and the subtitle are centred on centerX at y 400 and 220. Their text comes
		// from string resources and they use GameManager's shared font.
		org.andengine.c.f.b_2 levelCompleted = new org.andengine.c.f.b_2(centerX, 400, GameManager.getInstance().font, GameManager.getInstance().activity.getString(R.string.game_finished_title), new org.andengine.c.f.c_2(
				org.andengine.g.a.a.a_2.CENTER), GameManager.getInstance().vertexBufferObjectManager);

		levelCompleted.i(0.75f);
		c(levelCompleted);

		org.andengine.c.f.b_2 levelText1 = new org.andengine.c.f.b_2(centerX, 220, GameManager.getInstance().font, GameManager.getInstance().activity.getString(R.string.game_finished), new org.andengine.c.f.c_2(
				org.andengine.g.a.a.a_2.CENTER), GameManager.getInstance().vertexBufferObjectManager);

		levelText1.i(0.6f);
		c(levelText1);

		// Buttons are added after the title and subtitle texts.
		addLevelButtons(GameManager.getInstance(), levelScene, levelIndex); // creates buttons after level was completed
		// The two casts choose which overload of a() receives null. Both calls run before
		// levelText's n() and o() are read for positioning.
		levelText.a((org.andengine.b.a.a.a_2)null);
		levelText.a((org.andengine.c.c_2)null);
		Log.e("a",levelText.n()+"  "+levelText.o());
		// Offset 80 from levelText.o(), keeping levelText's n() value.
		b(levelText.n(), levelText.o()+80.0f);

		// levelScene.c(this) comes last, once every child and button is in place and the position
		// is set.
		levelScene.c(this);
	}


}
