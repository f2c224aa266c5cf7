/*
 * Boss enemy whose updateMotion resolves player contact on each call. It takes one damage from
 * each active player projectile it overlaps and respawns that projectile. onDefeated records the
 * unlocked world in the "levels" preferences and reports world and boss achievements when
 * googleApiClient.h() is true. It then adds score, freezes the player and shows the results. Boss
 * 8 finishes through a GameFinishedScene; every other boss goes through scene.resultsHandler. fire
 * starts the attack whose BossAttackListener spawns BossBullet projectiles.
 */
package com.quanenex.adventure.game.arcade.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.enemy.BaseEnemy;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.background.GameFinishedScene;

/**
 * Boss enemy that ends its level when defeated.
 */
class BossEnemy extends BaseEnemy {

	/**
	 * Outcome of the previous resolveCollision call, handed back in on the next one.
	 */
	boolean playerHit = false;
	final LevelScene scene;
	final int bossNumber;

	@Override
	public void updateMotion() {

		switch (scene.resolveCollision(scene.player, this, playerHit, true)) {
		// The flag is false after a call with no contact and true after a contact in which the
		// player or the boss died.
		case NO_COLLISION:
			playerHit = false;
			break;
		case PLAYER_DIE:
			playerHit = true;
			break;
		case ENEMY_DIE:
			playerHit = true;
			break;
		}

		// the boss takes a hit from every active projectile touching it
		for (int i = 0; i < scene.bulletPool.size(); i++) {
			// isDead() is re-checked for every pool entry, so once it turns true, the remaining
			// projectiles in this pass are left untouched.
			if (!isDead() && scene.bulletPool.get(i).body.isActive()
					&& a(scene.bulletPool.get(i))) {
				takeDamage(1);
				scene.bulletPool.get(i).respawn();
			}
		}

	}

	@Override
	public void onDefeated() {

		scene.bossDefeated = true;
		
		SharedPreferences preferences = GameManager.getInstance().activity
				.getSharedPreferences("levels", Context.MODE_PRIVATE);

		// Integer division maps levels to worlds. levelNumber 20 gives world 1, 21 gives world 2,
		// and 42 gives world 3.
		int world = (scene.levelNumber / 21) + 1;

		// commit() writes synchronously before returning.
		preferences.edit().putBoolean("world_unlocked"+world, true).commit();
		int achievement = 0;
		int bossAchievement = 0;
		// Only worlds 1 to 3 map to an achievement. Any other world leaves it at 0, and only that
		// achievement is skipped below.
		if (world == 1) {
			achievement = R.string.achievement_world_2_unlocked;
		} else if (world == 2) {
			achievement = R.string.achievement_world_3_unlocked;
		} else if (world == 3) {
			achievement = R.string.achievement_world_4_unlocked;
		}

		// A bossNumber outside 1 to 8 leaves bossAchievement at 0, so no boss achievement is sent.
		switch (bossNumber) {
		case 1:
			bossAchievement = R.string.achievement_1st_boss_killed;
			break;
		case 2:
			bossAchievement = R.string.achievement_2nd_boss_killed;
			break;
		case 3:
			bossAchievement = R.string.achievement_3rd_boss_killed;
			break;
		case 4:
			bossAchievement = R.string.achievement_4th_boss_killed;
			break;
		case 5:
			bossAchievement = R.string.achievement_5th_boss_killed;
			break;
		case 6:
			bossAchievement = R.string.achievement_6th_boss_killed;
			break;
		case 7:
			bossAchievement = R.string.achievement_7th_boss_killed;
			break;
		case 8:
			bossAchievement = R.string.achievement_8th_boss_killed;
			break;
		}

		
		// Achievements are sent only when googleApiClient.h() is true. Otherwise this method skips
		// them and does not try again.
		if (GameManager.getInstance().googleApiClient.h()
			) {
			if (achievement != 0) Games.g.a(
					GameManager.getInstance().googleApiClient,
					GameManager.getInstance().activity
							.getString(achievement));
			if (bossAchievement != 0) Games.g.a(
					GameManager.getInstance().googleApiClient,
					GameManager.getInstance().activity
							.getString(bossAchievement));
		} 
		// Set in both branches before any results screen is built.
		scene.levelFinished = true;
		
		// The eighth boss shows a new GameFinishedScene and grants the game-finished achievement.
		// Other bosses go through scene.resultsHandler.
		if (bossNumber == 8) {
			
			GameFinishedScene scoreScreen = new GameFinishedScene(
					scene.vertexBufferObjectManager);
			
			if (GameManager.getInstance().googleApiClient.h()  
				) {
				Games.g.a(
						GameManager.getInstance().googleApiClient,
						GameManager.getInstance().activity
								.getString(R.string.achievement_game_finished));
			} 
		
			
		
			// Example: after addScore(7000), a getLife() of 3 adds a further 1500 to score two
			// lines below.
			scene.addScore(7000);
			scene.player.stopHorizontal();
			if (scene.backgroundMusic != null) {
				scene.backgroundMusic.e();
			}
			if (scene.resources.winSound != null) {
				scene.resources.winSound.d();
			}
			scene.player.setFrozen(true);
			scene.score += scene.player.getLife() * 500;
			scene.resources.activity.onAdVisibilityChanged(true);
			scoreScreen.onLevelFinished(scene, scene.camera,
					(scene.levelNumber), scene.score, scene.levelScore,
					scene.coinCount, scene.starCount, scene.diamondCount, scene.mushroomCount);
			

			// Saves scene.bullets under "bullets" in the same "levels" preferences.
			preferences.edit()
			.putInt("bullets", scene.bullets).commit();

			// Only logs. The world flag was already written above.
			if (scene.levelNumber % 20 != 0) {
				Log.e("Boss", "Next world unlocked");
			}
			markDead();
			
		} else {
			
			scene.addScore(7000);
			scene.player.stopHorizontal();
			if (scene.backgroundMusic != null) {
				scene.backgroundMusic.e();
			}
			if (scene.resources.winSound != null) {
				scene.resources.winSound.d();
			}
			scene.player.setFrozen(true);
			scene.score += scene.player.getLife() * 500;
			scene.resources.activity.onAdVisibilityChanged(true);
			// Same finishing steps as the boss 8 branch, but the results go to
			// scene.resultsHandler.showResults instead of a GameFinishedScene.
			scene.resultsHandler.showResults(scene, scene.camera,
					(scene.levelNumber), scene.score, scene.levelScore,
					scene.coinCount, scene.starCount, scene.diamondCount, scene.mushroomCount);
			

			preferences.edit()
			.putInt("bullets", scene.bullets).commit();

			if (scene.levelNumber % 20 != 0) {
				Log.e("Boss", "Next world unlocked");
			}
			markDead();
		}
	}

	BossEnemy(LevelScene scene, final float pX, final float pY,
			final org.andengine.opengl.c.c.c_2 pTiledTextureRegion,
			final org.andengine.opengl.d.e pVertexBufferObjectManager,
			final int speed, org.andengine.d.a.a.e mFootBumper,
			BodyType kinematicbody, FixtureDef bumperFixture,
			org.andengine.b.a.a_2 optimizer, int health, Player player,
			LevelScene game, boolean playSounds, int bossNumber) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager, speed,
				mFootBumper, kinematicbody, bumperFixture, optimizer, health,
				player, game, playSounds);
		// scene is kept here, while game goes to the superclass. Both are LevelScene parameters.
		this.scene = scene; 

		this.bossNumber = bossNumber;

	}

	@Override
	public void fire() {
		// Calls ay() and then a(...) with eight values, false and a new BossAttackListener, which
		// fires the bullet on frame 6.
		ay();
		a(new long[] { 0, 0, 150, 150, 150, 150, 150, 150 }, false,
				new BossAttackListener(this));
	}

}
