/*
 * Runs one playable level: the constructor builds the HUD and a physics world with its contact
 * listener, then reads every object group of the level's tile map to place blocks, platforms,
 * enemies, pickups, markers and the player, then merges block rows into shared bodies and fills
 * the bullet and debris pools. The tiles grid is the state shared by createBlockBodies,
 * updateTileBody, findSpanEdge and revealHiddenBlocks. Gameplay flows back through
 * resolveCollision, killPlayer, addScore, onLevelComplete and endLevel, which schedule delayed
 * callbacks. Player form and bullet count persist in the "levels" preferences, written on
 * completion and death and read when the player is built.
 */
package com.quanenex.adventure.game.arcade.level;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.obstacle.Bullet;
import com.quanenex.adventure.game.arcade.obstacle.TogglePlatform;
import com.quanenex.adventure.game.arcade.obstacle.LevelBodyFactory;
import com.quanenex.adventure.game.arcade.obstacle.MovingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.FallingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.PhysicsSprite;
import com.quanenex.adventure.game.arcade.obstacle.PlatformSpawner;
import com.quanenex.adventure.game.arcade.obstacle.Player;
import com.quanenex.adventure.game.arcade.obstacle.RaisingPlatform;
import com.quanenex.adventure.game.arcade.obstacle.Platform;
import com.quanenex.adventure.game.arcade.obstacle.Spring;
import com.quanenex.adventure.game.arcade.enemy.BaseEnemy;
import com.quanenex.adventure.game.arcade.enemy.Enemy;
import com.quanenex.adventure.game.arcade.enemy.ChasingEnemy;
import com.quanenex.adventure.game.arcade.enemy.ChasingJumper;
import com.quanenex.adventure.game.arcade.enemy.Crusher;
import com.quanenex.adventure.game.arcade.enemy.DelayedSpawner;
import com.quanenex.adventure.game.arcade.enemy.FallingBlock;
import com.quanenex.adventure.game.arcade.enemy.FallingHazard;
import com.quanenex.adventure.game.arcade.enemy.GravityProjectile;
import com.quanenex.adventure.game.arcade.enemy.CircleHazard;
import com.quanenex.adventure.game.arcade.enemy.KinematicHazard;
import com.quanenex.adventure.game.arcade.enemy.RandomPatrolHazard;
import com.quanenex.adventure.game.arcade.enemy.ScrollingPlatform;
import com.quanenex.adventure.game.arcade.enemy.BouncingHazard;
import com.quanenex.adventure.game.arcade.enemy.SpotlightHazard;
import com.quanenex.adventure.game.arcade.enemy.TimedSpawner;
import com.quanenex.adventure.game.arcade.enemy.SwingingBlade;
import com.quanenex.adventure.game.arcade.enemy.WaitingEnemy;
import com.quanenex.adventure.game.arcade.enemy.WalkingEnemy;
import com.quanenex.adventure.game.arcade.enemy.WanderingSprite;
import com.quanenex.adventure.game.arcade.enemy.WaypointMover;
import com.quanenex.adventure.game.arcade.enemy.SlidingHazard;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;
import com.quanenex.adventure.game.arcade.scene.SceneType;
import com.quanenex.adventure.game.arcade.base.BaseScene;
import com.quanenex.adventure.game.arcade.background.LevelResultsScene;
import com.quanenex.adventure.game.arcade.background.ParallaxBackground;
import com.quanenex.adventure.game.arcade.background.ParallaxLayer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Random;

public class LevelScene extends BaseScene{
	/**
	 * Shared fixture definitions, each built by one factory call with three floats, a flag and
	 * three shorts. GROUND_FIXTURE and BLOCK_FIXTURE get identical arguments, and so do
	 * FROG_FIXTURE and ENEMY_FIXTURE. PLAYER_FIXTURE is the only one with 1f as the third float.
	 */
	public static final FixtureDef GROUND_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 1, (short) 1006, (short)0);
	public static final FixtureDef PLATFORM_FIXTURE = org.andengine.d.a.a.d.a(0f,0f,0f,false,(short) 1, (short) 418, (short)0);
	/**
	 * Differs from PLATFORM_FIXTURE only in its first float, 0.1f instead of 0f. Only the
	 * platform_motor bodies use it.
	 */
	public static final FixtureDef BOUNCY_PLATFORM_FIXTURE = org.andengine.d.a.a.d.a(0.1f,0f,0f,false,(short) 1, (short) 418, (short)0);
	
	public static final FixtureDef BLOCK_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 1, (short) 1006, (short)0);
	public static final FixtureDef PLAYER_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 1f, false, (short) 2, (short) 1995, (short) 0);
	public static final FixtureDef PLAYER_SENSOR_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 2, (short) 130, (short)0);
	public static final FixtureDef HAZARD_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 4, (short) 129, (short)0);
    public static final FixtureDef WALKER_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 8, (short) 411, (short)0);
    public static final FixtureDef FROG_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 8, (short) 459, (short)0);
	public static final FixtureDef ENEMY_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 8, (short) 459, (short)0);
    public static final FixtureDef OCTOPUS_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 1024, (short) 131, (short)0);
    /**
     * OBSTACLE_FIXTURE and BULLET_FIXTURE are the two definitions with 1f as the second float. The
     * thin "enemy_obstacle" walls at the ends of block rows and map rectangles are built with
     * OBSTACLE_FIXTURE.
     */
    public static final FixtureDef OBSTACLE_FIXTURE = org.andengine.d.a.a.d.a(0f, 1f, 0f, false, (short) 16, (short) 172, (short)0);
	public static final FixtureDef BULLET_FIXTURE = org.andengine.d.a.a.d.a(0f, 1f, 0f, false, (short) 32, (short) 393, (short)0);
	
	public static final FixtureDef FLYING_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 64, (short) 395, (short)0);
	public static final FixtureDef ENEMY_FIXTURE_B = org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short) 512, (short) 139, (short)0);
		
	/**
	 * The only definition here that passes true as the fourth argument. It is handed to the
	 * player's constructor together with the player and sensor fixtures.
	 */
	public static final FixtureDef TRIGGER_FIXTURE = org.andengine.d.a.a.d.a(0f, 0f, 0f, true, (short) 128, (short) 1, (short)0);

	/**
	 * Set while reading the hidden_bonus_level group, when any of its rectangles carries more than
	 * two properties.
	 */
	public boolean hasHiddenBonus;
	/**
	 * Created in createBackground before the map objects are read. The bonus area branch then adds
	 * its parallax background, sky and clouds, or water to it.
	 */
	public org.andengine.c.a_2 bonusLayer;
	public Player player;
	public org.andengine.d.b.o tiledMap;
	org.andengine.c.e.d rewardButton;
    /**
     * Indexed [row][col] in map cells. Every block placed from the map fills four cells,
     * [row][col], [row][col+1], [row+1][col] and [row+1][col+1], with the same sprite, so row
     * scans step by 2 columns. Hidden blocks stay out of it until revealHiddenBlocks runs.
     */
    PhysicsSprite[][] tiles;
	
	/**
	 * x of the bonus area's "enter" marker, where a ProximityRectangle is also placed.
	 */
	private float enterX;
	float spawnX;
	/**
	 * Stored as the raw map y, without the subtraction from 704 that other positions in this file
	 * get.
	 */
	float spawnY;
	float fallX;
	org.andengine.c.e.i cloudLeft;
	org.andengine.c.e.i cloudRight;
	org.andengine.c.e.i wheelLeft;
	org.andengine.c.e.i wheelRight;
	private org.andengine.c.e.d jumpButton;
	
	org.andengine.b.a.a.a_2 hud;
	org.andengine.c.f.b_2 scoreText;
	org.andengine.d.a.a.e physicsWorld;
	org.andengine.c.f.b_2 timeText;
	org.andengine.c.f.b_2 coinsText;
	org.andengine.c.a_2 levelLayer;
	/**
	 * Ten bullets built once by createBullets. Firing takes the first one whose body is inactive,
	 * so an eleventh shot while all ten are active does nothing.
	 */
	ArrayList<Bullet> bulletPool;
	
	/**
	 * Starts as the camera bound computed from the map size. When the map has a bonus area it is
	 * cut down to the x where that area begins, after the bonus branches have used the full width.
	 */
	float levelWidth;
	/**
	 * Set from the same camera bound that levelWidth was first read from, less 32.
	 */
	float bonusMarginX;
	float cloudsEnterX;
	float cloudsFinishX;
	boolean scrolling;
	boolean hiddenBlocksRevealed = false;
	/**
	 * Initial value is replaced in the constructor by the "coinsCollectedGP" count from the
	 * play_games preferences.
	 */
	public int coinCount = 0;
	public int starCount = 0;
	public int diamondCount = 0;
	public int mushroomCount = 0;
	boolean inputEnabled = true;
	boolean pendingEnd = false;
	boolean touchingTrap = false;
	boolean touchingEnemy = false;
	// at the bonus area's enter marker (ProximityRectangle) and at its exit (PlayerProximityTrigger)
	boolean playerInRange = false;
	boolean playerNear = false;
	boolean triggerZoneEntered = false;
	boolean airborneAction = false;
	boolean inTriggerZone = false;
	boolean holdTriggerZone = false;
	public boolean attackActive = false;
	boolean flagReached = false;
	boolean levelCompleted = false;
	boolean bossDefeated = false;
	boolean levelFinished = false;
	boolean waterLevel = false;
	private int debrisType = 1;
	public boolean storeOpened = false;
	public boolean paused = false;
	// Set when the countdown ends; moving platforms and spawners wait for it.
	public boolean running = false;
	public boolean alternateTiles = false;
	private boolean storeClicked = false;
	
	boolean jumpBlocked = false;
	/**
	 * Must be true for resolveCollision to check for stomps or damage at all. A successful stomp
	 * sets it back to false.
	 */
	boolean playerActive = false;
	/**
	 * Loaded from the "bullets" preference at the end of loadLevel. Each shot lowers it by one
	 * through onBulletsChanged(-1), and firing is refused at 0.
	 */
	int bullets = 0;
	private boolean stompLocked = false;
	int score = 0;
	public boolean ready = true;
	/**
	 * Starts at 1000 and grows while the map is read: 50 per coin, 100 per enemy, more for item
	 * blocks, bosses and the finish flag. The total goes to showResults next to the earned score.
	 */
	int levelScore = 1000;
	public boolean exiting = false;
	/**
	 * Shown on the HUD as the initial time text. CountdownTimerHandler receives this scene every
	 * half second once startLevelClock runs.
	 */
	int timeLeft = 400;
	private boolean dirtyFlag = false;
	/**
	 * Four sets of four debris bodies. spawnDebris cycles through the sets using nextDebrisIndex.
	 */
	private ArrayList<Body[]> debrisBodies = new ArrayList<>();
	/**
	 * hiddenBlocks, hiddenBlockRows and hiddenBlockCols are parallel lists filled together, so
	 * index i in each refers to the same block.
	 */
	private ArrayList<RaisingPlatform> hiddenBlocks = new ArrayList<>();
	private ArrayList<Integer> hiddenBlockRows = new ArrayList<>();
	private ArrayList<Integer> hiddenBlockCols = new ArrayList<>();
	/**
	 * -1 when the map has no bonus area. Otherwise 0 for "under", 1 for "cloud" and 2 for "water",
	 * taken from the bonus rectangle's second property.
	 */
	public int bonusMode = -1;
	boolean bonusFlag = false;
	boolean bonusFlag2 = false;
	long elapsed = 0;
	boolean firstRun = true;
	public int groundContacts = 0;
	private boolean pendingEndFlag = false;
	/**
	 * Index of the next debris set to use. It wraps to 0 after the last of the four sets.
	 */
	int nextDebrisIndex = 0;
	/**
	 * This field initializer runs after the BaseScene constructor has returned, so it depends on
	 * resources already being set there.
	 */
	SharedPreferences billingPrefs = resources.activity.getSharedPreferences("in_app_billing_prefs", Context.MODE_PRIVATE);
	int levelNumber;
	/**
	 * Assigned once in the constructor from the "reward" preferences file.
	 */
	final SharedPreferences rewardPrefs;
	SharedPreferences playGamesPrefs;
	SharedPreferences levelPrefs;
	public org.andengine.a.b.a_2 backgroundMusic;

    LevelResultsScene resultsHandler;
	
	public LevelScene(int selectedLevel){
		super(selectedLevel);
		levelNumber = selectedLevel;
		// Published on the shared resources object so that code outside this scene can read which
		// level is running.
		resources.currentLevel = levelNumber;
		
		Log.e("", "init revival");
		resources.activity.initTapjoy();
		
		rewardPrefs = GameManager.getInstance().activity.getSharedPreferences("reward", Context.MODE_PRIVATE);
		playGamesPrefs = GameManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
		levelPrefs = GameManager.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
		
		GameManager.getInstance().setCurrentScene(this);
		
		// The coin total carries over between levels through preferences; createHud shows this
		// value in the coin text.
		coinCount = playGamesPrefs.getInt("coinsCollectedGP", 0);
			
		resources.interstitialShown = false;
		
		// every tenth level plays the boss music
		if(selectedLevel % 10 == 0){
			backgroundMusic = resources.bossMusic;
		}
		else{
			backgroundMusic = GameManager.getInstance().levelMusic;
		}
		
		if(backgroundMusic != null)backgroundMusic.a(0);

		
		// The HUD must exist before loadLevel, because the revival and checkpoint paths in
		// loadLevel write the restored score into scoreText.
		createHud();
		
	    resultsHandler = new LevelResultsScene(this.vertexBufferObjectManager);
		
		
		// Every body that loadLevel creates goes into physicsWorld, so the world has to be built
		// first.
		this.createPhysicsWorld();
		loadLevel(levelNumber);
		
		// Runs after loadLevel so that tiles already holds every visible block.
		// applyPurchasedPowerups comes last because it needs both the player and the hidden blocks
		// that loadLevel created.
		createBlockBodies();
		createBullets();
		createDebrisPool();
		applyPurchasedPowerups();
		
		GameManager.getInstance().camera.p().d(-2000f);
		// A rectangle 30000 wide and 704 high placed at -1000,-1000. showIntro later moves it and
		// runs its fade sequence.
		skyIntro = new org.andengine.c.b.b_2(-1000, -1000, 30000, 704, vertexBufferObjectManager);
		skyIntro.e(true);
		skyIntro.h(10);
		skyIntro.a(org.andengine.g.a.c.a_2.b);
		c(skyIntro);

		T();
        SceneManager.getInstance().introScene.c(camera.b());

		a(SceneManager.getInstance().introScene);
		
		// The LevelRestartCallback is wrapped with a 0.2 s value and receives the selected level
		// number.
		this.a(new org.andengine.b.b.b.b_2(0.2f, new LevelRestartCallback(this, selectedLevel)));
	}
	
	org.andengine.c.b.b_2 skyIntro;
	
	/**
	 * Moves skyIntro to half its own width and attaches a three-step sequence: a 0.3 s change from
	 * 0 to 1, a 0.1 s step, and a 0.3 s change back from 1 to 0 whose listener is
	 * SkyResetListener.
	 */
	public void showIntro(){
		skyIntro .k(0.0f);
		skyIntro.g(1.0f);
		skyIntro.b(skyIntro.J() / 2.0f, camera.o());
		skyIntro.a(new org.andengine.c.a.u(new org.andengine.c.a.a_2(0.3f, 0.0f, 1.0f), 
				new org.andengine.c.a.c_2(0.1f), 
				new org.andengine.c.a.a_2(0.3f, 1f, 0.0f, new SkyResetListener(this))));
	}

    @Override
    public void createScene() {

    }

    @Override
    public void onBackKeyPressed() {

    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_GAME;
    }

    @Override
    public void unloadResources() {
        camera.a((org.andengine.b.a.a.a_2) null);
        camera.a(0, 0, 1200, 704);
        camera.a((org.andengine.c.c_2) null);
        camera.a(600, 240);

    }

    private void createBullets(){
		bulletPool = new ArrayList<Bullet>();
		// All ten bullets are created here with BULLET_FIXTURE and kept for the whole level.
		// onKeyDown only reactivates and repositions them.
		for(int i = 0; i < 10; i++){
			Bullet bullet = new PlayerBullet(this, 100, 100, resources.bulletTexture, this.vertexBufferObjectManager, physicsWorld, BULLET_FIXTURE);
			bullet.i(0.8f);
			bullet.h(3);

			c(bullet);
			
			bulletPool.add(bullet);
		}
	}
	
	// builds one body per horizontal run of blocks that has nothing above it
	private void createBlockBodies(){
		// For each block top cell whose cell above is empty, the loop walks right two columns at a
		// time to the end of the run. For example, blocks at columns 4, 6 and 8 on row 5 with row
		// 4 empty give end = 10, so one row body covers columns 4 to 10.
		int length = tiles[0].length;
		
		for(int i = 2; i < tiles.length; i++){
			for(int j = 0; j < tiles[0].length; j++){				
				if(tiles[i][j] != null){
					if(tiles[i-1][j] == null){
						int start = j,end = j;
						
						// end stops at the first empty cell or at the grid width. It always ends
						// exclusive, one block past the last block of the run.
						while(end < length && tiles[i][end] != null){
							end+=2;
						}
						
						// end - start is a multiple of 2, so the test passes only for runs of two
						// or more blocks. A single block keeps whatever body it was built with.
						if(end - start > 2){
							Body b = LevelBodyFactory.createRowBody(i, j, end, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
							for(int k = j; k < end; k+=2){
								tiles[i][k].body = b;				
							}
							
							// One 4 x 32 static wall on each side of the run. With the example
							// above, the walls sit at x = 4*32-2 = 126 and x = 10*32+2 = 322, with
							// y = 704 - 5*32 + 16 = 560.
							Body const1 = org.andengine.d.a.a.d.a(physicsWorld, j*32-2, 704-i*32+16, 4, 32, BodyType.StaticBody, OBSTACLE_FIXTURE);
							const1.setUserData("enemy_obstacle");
							Body const2 = org.andengine.d.a.a.d.a(physicsWorld, end*32+2, 704-i*32+16, 4, 32, BodyType.StaticBody, OBSTACLE_FIXTURE);
							const2.setUserData("enemy_obstacle");
						}
						
						// Skips the cells the run already covered. The loop's own j++ then moves
						// one column past end, which is empty or out of the grid.
						j = end;
					}
				}
			}
		}
	}

    /**
     * Walks two columns at a time while cells are filled. Going left, it returns the leftmost
     * filled column, inclusive; going right, it returns the first column past the run, exclusive.
     * With blocks at 4, 6 and 8, starting from 6 gives 4 to the left and 10 to the right.
     */
    private int findSpanEdge(boolean goLeft, int colStart, int row) {
        int edge;
        if (goLeft) {
            edge = colStart;
            while (edge >= 0 && tiles[row][edge] != null) { edge -= 2; }
            // The loop stops one block past the last filled cell, so adding 2 steps back onto it.
            // For a run that starts at column 0, the result is -2 + 2 = 0.
            edge += 2;
        } else {
            edge = colStart;
            int max = tiles[0].length;
            while (edge < max && tiles[row][edge] != null) {
                edge += 2;
            }
        }
        return edge;
    }

	/**
	 * Keeps the shared row bodies in step with the grid. With isGround true, a block that has just
	 * entered the grid is merged into a new body with its neighbours. With false, the block is
	 * taken out: whatever remains on its left and right is rebuilt into separate bodies, its old
	 * body is deactivated, and its four cells are cleared.
	 */
	public void updateTileBody(PhysicsSprite properties, boolean isGround){
		if(isGround){		
			// Merging only matters when a block sits two columns to the left or right; a lone
			// block keeps its own body.
			if(tiles[properties.row][properties.col+2] != null || tiles[properties.row][properties.col-2] != null){			
				// Only the right neighbour is filled. The new body runs from this block's column
				// to the right edge, and the first body found along the span, starting with this
				// block's own, is deactivated before every cell is pointed at the new one.
				if(properties.col >= 2 && tiles[properties.row][properties.col-2] == null){
					if(tiles[properties.row][properties.col+2] != null){
						int start = properties.col;
						int end = findSpanEdge(false, properties.col, properties.row);

						if(Math.abs(end - properties.col) > 2){
							Body b = LevelBodyFactory.createRowBody(properties.row, properties.col, end, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);					
							boolean flag = false;
							for(int k = start; k < end; k+=2){
								if(!flag && tiles[properties.row][k].body != null){
									tiles[properties.row][k].body.setActive(false);
									flag = true;
								}
								tiles[properties.row][k].body = b;
							}
						}
						else{
							if(tiles[properties.row][properties.col+2].body != null){
								tiles[properties.row][properties.col+2].body.setActive(false);
							}
						}
					}
				}
				else if(properties.col < tiles[0].length - 2 && tiles[properties.row][properties.col+2] == null){
					if(tiles[properties.row][properties.col-2] != null){
						int start = findSpanEdge(true, properties.col, properties.row);
						int end = properties.col;
				
						if(Math.abs(start - (properties.col+2)) > 2){
							Body b = LevelBodyFactory.createRowBody(properties.row, start, end+2, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
							if(tiles[properties.row][properties.col-2].body != null){
								tiles[properties.row][properties.col-2].body.setActive(false);
							}
						
							for(int k = start; k <= end; k+=2){
								tiles[properties.row][k].body = b;	
							}
						}
						else{
							if(tiles[properties.row][properties.col-2].body != null){
								tiles[properties.row][properties.col-2].body.setActive(false);
							}
						}
					}
				}
				else{
					int start = findSpanEdge(true, properties.col, properties.row);
					int end = findSpanEdge(false, properties.col, properties.row);

					Body b = LevelBodyFactory.createRowBody(properties.row, start, end, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);

					for(int k = start; k < end; k+=2){
						if(k != properties.col){
							if(tiles[properties.row][k].body != null){
								tiles[properties.row][k].body.setActive(false);
							}
						}
						tiles[properties.row][k].body = b;
					}
				}
			}
		}
		else{
			// Removal does nothing to bodies unless the block still has an active body. The four
			// cells are cleared either way.
			if(properties.body != null){
				if(properties.body.isActive()){

					// A block with no neighbours on either side owned its body alone, so
					// deactivating it is enough.
					if(tiles[properties.row][properties.col+2] == null && tiles[properties.row][properties.col-2] == null){
						properties.body.setActive(false);
					}
					else{
						// The run continues only to the right. Blocks from col+2 to the right edge
						// get a new body when at least two remain. For example, removing column 4
						// from blocks at 4, 6 and 8 rebuilds 6 to 10.
						if(properties.col >= 2 && tiles[properties.row][properties.col-2] == null){

							int end = findSpanEdge(false, properties.col+2, properties.row);
	
							if(Math.abs(end - (properties.col+2)) > 2){
								Body b = LevelBodyFactory.createRowBody(properties.row, properties.col+2, end, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
								for(int k = properties.col+2; k < end; k+=2){
									tiles[properties.row][k].body = b;	
								}
							}
							
							properties.body.setActive(false);
						}
						else if(properties.col < tiles[0].length - 2 && tiles[properties.row][properties.col+2] == null){
	
							int start = findSpanEdge(true, properties.col-2, properties.row);
							if(Math.abs((properties.col) - start) > 2){
								Body b = LevelBodyFactory.createRowBody(properties.row, start, properties.col, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
								for(int k = start; k < properties.col; k+=2){
									tiles[properties.row][k].body = b;	
								}
							}

							properties.body.setActive(false);
						}
						else{
							int end = findSpanEdge(false, properties.col+2, properties.row);

							if(Math.abs(end - (properties.col+2)) > 2){
								Body b = LevelBodyFactory.createRowBody(properties.row, properties.col+2, end, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
								for(int k = properties.col+2; k < end; k+=2){
									tiles[properties.row][k].body = b;	
								}
							}
							
							int start = findSpanEdge(true, properties.col-2, properties.row);
							
							if(Math.abs((properties.col) - start) > 2){
								Body b = LevelBodyFactory.createRowBody(properties.row, start, properties.col, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
								for(int k = start; k < properties.col; k+=2){
									tiles[properties.row][k].body = b;	
								}
							}
							
							properties.body.setActive(false);
						}
					}
				}
			}
			
			// All four cells of the 2x2 group are cleared, so later scans treat the position as
			// empty.
			tiles[properties.row][properties.col] = null;
			tiles[properties.row][properties.col+1] = null;
			tiles[properties.row+1][properties.col] = null;
			tiles[properties.row+1][properties.col+1] = null;
		}
	}
	
	/**
	 * Reads tmx/level<N>.tmx and builds the scene from its object groups in map order. Because
	 * platform constructors receive the current player field, a platform group read before the
	 * player group receives whatever player holds at that point. The player must exist by the end,
	 * since it is used right after the loop.
	 */
	private void loadLevel(final int levelNumber){
		levelLayer = new org.andengine.c.a_2();
		
        try {
        	AssetManager assets = GameManager.getInstance().activity.getAssets();
        	org.andengine.opengl.c.e textureManager = GameManager.getInstance().activity.q();
	        // Only the map loader's own exception type is caught and logged here. Any other
	        // failure propagates out of the constructor.
	        tiledMap = new org.andengine.d.b.c_2(assets, textureManager, org.andengine.opengl.c.f.b, vertexBufferObjectManager, new EmptyEventListener(this)).a("tmx/level"+levelNumber + ".tmx");
	        tiledMap.d(0, 0);

        } catch (final org.andengine.d.b.a.a.b_2 e) {
        		org.andengine.g.d.a_2.a(e);
       	}
        
        // createBackground also creates bonusLayer, which the hidden_bonus_level branch below adds
        // to, so it has to run before the object loop.
        createBackground();
        
        c(levelLayer);
        c(tiledMap);
        
        int[] staticArray = {tiledMap.c(), tiledMap.b()};
        // The grid takes its two dimensions from the same two map values that set the camera
        // bounds below.
        tiles = (PhysicsSprite[][])Array.newInstance(PhysicsSprite.class, staticArray);
        
        camera.a(0, 0, 
        		tiledMap.b() * tiledMap.d(), 
        		tiledMap.c() * tiledMap.f());

        // levelWidth and the shared resources copy start equal here; both are overwritten if the
        // map has a bonus area.
        levelWidth = camera.c();
        resources.levelWidth = levelWidth;
        
        camera.a(true);

		ArrayList<org.andengine.d.b.f> objects = tiledMap.i();
		FixtureDef objectFixtureDef = org.andengine.d.a.a.d.a(0, 0, 0.5f);
								
		for (org.andengine.d.b.f object : objects) {
			ArrayList<org.andengine.d.b.e> rectangles = object.b();

			// Each physics rectangle gets its body from LevelBodyFactory plus a 4 px wide wall
			// just past each side, 2 px outside the rectangle's left and right edges.
			if(object.a().equals("physics")){
				for (org.andengine.d.b.e rectangle : rectangles) {
					LevelBodyFactory.createObjectBody(rectangle, physicsWorld, GROUND_FIXTURE, BLOCK_FIXTURE);
					Body const1 = org.andengine.d.a.a.d.a(physicsWorld, rectangle.a()+rectangle.c()+2, 704-rectangle.b()+16, 4, 32, BodyType.StaticBody, OBSTACLE_FIXTURE);
					const1.setUserData("enemy_obstacle");
					Body const2 = org.andengine.d.a.a.d.a(physicsWorld, rectangle.a()-2, 704-rectangle.b()+16, 4, 32, BodyType.StaticBody, OBSTACLE_FIXTURE);
					const2.setUserData("enemy_obstacle");
				}
			}
			else if(object.a().equals("coins")){
			    int index = 0;
			    for(org.andengine.d.b.e coin : rectangles){
			    	// Every coin adds 50 to the maximum score, whether or not it is collected.
			    	levelScore += 50;
			    	// Alternates true and false along the group's order: the first coin gets true,
			    	// the second false, and so on.
			    	boolean even = index++ % 2 == 0;
			        c(new ScorePickup(LevelScene.this, coin.a() + 0.0f, 704.0f - coin.b(), resources.coinTexture, LevelScene.this.vertexBufferObjectManager, even));
			    }
			}
			else if(object.a().equals("hidden_bonus_level")){
				for (org.andengine.d.b.e rectangle : rectangles) {
					org.andengine.d.b.j<org.andengine.d.b.h> prop = rectangle.e();
					
					// Counted before the empty check below, so a rectangle with more than two
					// properties sets the flag even if it is a marker.
					if(prop.size() > 2){
						Log.e("b", "aa");
						hasHiddenBonus = true;
					}
					
					if(prop.size() == 0)continue;
					
					
					// Rectangles whose first property is not "isHiddenBonus" are markers,
					// identified by that property's name. Each recognised name records an x or
					// places a trigger, and unknown names are ignored.
					if(!prop.get(0).a().equals("isHiddenBonus")){
						if(prop.get(0).a().equals("enter")){
							enterX = rectangle.a();
							org.andengine.c.b.b_2 trigger = new ProximityRectangle(LevelScene.this, rectangle.a(), 704.0f - rectangle.b(), 2, 10, vertexBufferObjectManager);
							trigger.d(false);
							c(trigger);	
						}
						else if(prop.get(0).a().equals("spawn")){
							spawnX = rectangle.a();
							// Kept as the raw map y, unlike the triggers above, which use 704
							// minus it.
							spawnY = rectangle.b();
						}
						else if(prop.get(0).a().equals("fall")){
							fallX = rectangle.a();
						}

						else if(prop.get(0).a().equals("clouds_finish")){
							cloudsFinishX = rectangle.a();
						}
						else if(prop.get(0).a().equals("exit")){
							org.andengine.c.b.b_2 trigger = new PlayerProximityTrigger(LevelScene.this,rectangle.a(), 704.0f - rectangle.b(), 2, 10, vertexBufferObjectManager);
							trigger.d(false);
							c(trigger);	
						}
						else if(prop.get(0).a().equals("clouds_exit")){
							// The clouds_exit trigger is centred on the rectangle and keeps its
							// full width, unlike the 2-wide enter and exit triggers.
							org.andengine.c.b.b_2 trigger = new MagnetTrigger(LevelScene.this, rectangle.a() + rectangle.c() / 2, 704.0f - rectangle.b(), rectangle.c(), 10, vertexBufferObjectManager);
							trigger.d(false);
							c(trigger);	
						}
						else if(prop.get(0).a().equals("clouds_enter")){
							cloudsEnterX = rectangle.a();
						}
						
						continue;
					}
					
					// the bonus area starts here; the camera stops at its left edge
					bonusMarginX = camera.c() - 32;
					// When starting from a checkpoint, the current left camera bound is kept and
					// only the right bound moves to the bonus area's x. Otherwise the left bound
					// is reset to 0.
					if(resources.usingCheckpoint){
						camera.a(camera.b(), 0, rectangle.a(), camera.d());
					}
					else{
						camera.a(0, 0, rectangle.a(), camera.d());
					}
					
					// The second property of the bonus rectangle picks the decoration, so a bonus
					// rectangle needs at least two properties or get(1) fails.
					if(prop.get(1).a().equals("under")){
						bonusMode = 0;
						
						int backgroundCount = (int)((levelWidth - rectangle.a()) / 1200.0f);
						
						ParallaxBackground autoParallaxBackground = new ParallaxBackground(camera, true, tiledMap.b()*32 - rectangle.a(), true);
						
						final org.andengine.c.e.h parallaxLayerFront = new org.andengine.c.e.h(600, 352, 1200, 704, GameManager.getInstance().bonusBackgroundTexture, vertexBufferObjectManager);
						parallaxLayerFront.c(rectangle.a() + 600);

						autoParallaxBackground.addLayer(new ParallaxLayer(-2, parallaxLayerFront, true, 1));
						
						bonusLayer.c(autoParallaxBackground);
					}
					else if(prop.get(1).a().equals("cloud")){
						bonusMode = 1;
						
						// The sky rectangle is centred over the bonus region. For example, a
						// region from 8000 to a width of 10400 gives a 2400 wide rectangle centred
						// at x = 9200.
						final org.andengine.c.b.b_2 sky = new org.andengine.c.b.b_2(rectangle.a()+(levelWidth-rectangle.a())/2,350,levelWidth-rectangle.a(), 800, vertexBufferObjectManager);

						bonusLayer.c(sky);
						
						sky.e(true);
						float colorRed = 52.0f / 255.0f;
						float coloGreen = 188.0f / 255.0f;
						float colorBlue = 238.0f / 255.0f;
						
						sky.b(colorRed, coloGreen, colorBlue);
						
						// One cloud per 500 px: a 2400 px region gives (int)(2400/500) = 4 clouds
						// at x+500, x+1000, x+1500 and x+2000. Each cloud's y is random from 400
						// to 599.
						int cloudCount = (int)((levelWidth - rectangle.a()) / 500.0f);
						
						Random rand = new Random();
						
						for(int i = 0; i < cloudCount; i++){
							float cloudPosX = rectangle.a() + (i + 1) * 500.0f;
							float cloudPosY = rand.nextInt(200)+400;
							
							org.andengine.c.e.i cloudSprite = new org.andengine.c.e.i(cloudPosX, cloudPosY, resources.cloudTexture, vertexBufferObjectManager);				
							bonusLayer.c(cloudSprite);
							
							cloudSprite.k(rand.nextInt(2));
							cloudSprite.e(true);
						}
					}
					
					// Checked with a separate if rather than else-if, so this branch runs even
					// after the two above have been tested.
					if(prop.get(1).a().equals("water")){
						bonusMode = 2;
						
						waterLevel = true;
						resources.waterTexture.b(levelWidth-rectangle.a(), 512);
						
						org.andengine.c.e.h water = new org.andengine.c.e.h(rectangle.a()+(levelWidth-rectangle.a())/2, 350, levelWidth-rectangle.a(), 720, resources.waterTexture, vertexBufferObjectManager);
						
						bonusLayer.c(water);
						
						int cloudCount = (int)((levelWidth - rectangle.a()) / 800.0f);
						
						new Random();
					}
					
					// Done last, so the bonus branches above still measure the region as
					// levelWidth minus its x. From here on, the level ends where the bonus area
					// begins.
					levelWidth = rectangle.a();
					resources.levelWidth = levelWidth;
				}
			}
			else if(object.a().equals("checkpoint")){
				for(org.andengine.d.b.e rectangle : rectangles){
					org.andengine.c.b.b_2  marker = new org.andengine.c.b.b_2  (rectangle.a(), camera.k()/2, 10, 800, vertexBufferObjectManager);
					marker.a(new CheckpointHandler(LevelScene.this, marker, rectangle));
					marker.d(false);
					c(marker);
				}
			}
			else if(object.a().equals("revival")){
				for (org.andengine.d.b.e rectangle : rectangles) {								
					resources.revivalXs.add(rectangle.a() + 0.0f);
					resources.revivalYs.add(704.0f-rectangle.b());
				}
				
				// The sentinel sorts to the end and is larger than any death position below it, so
				// the revival search in the player branch always finds a larger x and breaks.
				resources.revivalXs.add(999999f);
				resources.revivalYs.add(999999f);
				
				for(int i = 0; i < resources.revivalXs.size(); i++){
					Log.e("dev", "Pos::" + resources.revivalXs.get(i));
				}

				// sort revival points by x, keeping y in step
				for(int i = 0; i < resources.revivalXs.size() - 1; i++){
			    	for(int j = i + 1; j < resources.revivalXs.size(); j++){
			    		// Whenever a later x is smaller, both x and y are swapped at the same pair
			    		// of indices, so each y stays with its x. For example, [900, 300] with
			    		// [50, 80] becomes [300, 900] with [80, 50].
			    		if(resources.revivalXs.get(i) > resources.revivalXs.get(j)){					    			
			    			float tempXPos = resources.revivalXs.get(i);
			    			resources.revivalXs.set(i, resources.revivalXs.get(j));
			    			resources.revivalXs.set(j, tempXPos);
			    			
			    			float tempYPos = resources.revivalYs.get(i);
			    			resources.revivalYs.set(i, resources.revivalYs.get(j));
			    			resources.revivalYs.set(j, tempYPos);
			    		}
			    	} 
			    }
				
				Log.e("revival", "reveval: " + resources.revivals);
			}									
			else if(object.a().equals("stand_destroy_blocks")){
				final int CRATE_SIZE = 32;
				for (final org.andengine.d.b.e rectangle : rectangles) {
					// Converts map pixels to grid cells, minus one. For example, a rectangle at x
					// = 320 and y = 256 gives col = 9 and row = 7, filling cells [7][9], [7][10],
					// [8][9] and [8][10].
					int row = (int)(rectangle.b() / (float) CRATE_SIZE - 1.0f);
					int col = (int)(rectangle.a() / (float) CRATE_SIZE - 1.0f);
					rectangle.e();
					
					final Platform  platform = new StandBlock (
							LevelScene.this, rectangle.a() + 0.0f, 704.0f - rectangle.b(), resources.standTexture, LevelScene.this.vertexBufferObjectManager, physicsWorld, GROUND_FIXTURE);
					
					tiles[row][col] = platform;
					tiles[row][col+1] = platform;
					tiles[row+1][col] = platform;
					tiles[row+1][col+1] = platform;
					
					platform.row = row;
					platform.col = col;
					c(platform);
				}
			}
			else if(object.a().equals("destroyable_blocks")){
				final int CRATE_SIZE = 32;				
				for (final org.andengine.d.b.e rectangle : rectangles) {
					int row = (int)(rectangle.b() / (float) CRATE_SIZE - 1.0f);
					int col = (int)(rectangle.a() / (float) CRATE_SIZE - 1.0f);
					org.andengine.d.b.j<org.andengine.d.b.h> properties = rectangle.e();
					
					final TogglePlatform  platform = new PowerUpBlock (
							LevelScene.this, 0.0f + rectangle.a(), 704.0f - rectangle.b(), resources.destroyableTexture, LevelScene.this.vertexBufferObjectManager, physicsWorld, GROUND_FIXTURE, rectangle, row, col);
					
					// The first property must parse as an integer, or parseInt throws. It is read
					// as the block's direction.
					if(properties.size() > 0)platform.direction = Integer.parseInt(properties.get(0).a());
					else platform.direction = 0;


					if(properties.size() > 1){
						platform.h(2);
						// The item is named by the second property. Here a coin adds 500, whereas
						// in bonus_blocks and hidden_blocks a coin adds 50.
						if(properties.get(1).a().equals("coin"))levelScore += 500;
						else if(properties.get(1).a().equals("star"))levelScore += 250;
						else if(properties.get(1).a().equals("diamond"))levelScore += 350;
						else if(properties.get(1).a().equals("mush"))levelScore += 100;
					}
					else platform.h(1);
					
					// (direction + 1) * 3 - 3 reduces to 3 * direction, so direction 0 gives 0 and
					// direction 2 gives 6.
					platform.k((platform.direction+1)*3-3);
				
					tiles[row][col] = platform;
					tiles[row][col+1] = platform;
					tiles[row+1][col] = platform;
					tiles[row+1][col+1] = platform;
					
					platform.row = row;
					platform.col = col;
					c(platform);
				}

			}
			else if(object.a().equals("bonus_blocks")){
				final int CRATE_SIZE = 32;
				for (final org.andengine.d.b.e rectangle : rectangles) {
					int row = (int)(rectangle.b() / (float) CRATE_SIZE - 1.0f);
					int col = (int)(rectangle.a() / (float) CRATE_SIZE - 1.0f);
					
					final RaisingPlatform  platform = new ItemBlock (
							LevelScene.this, 0.0f + rectangle.a(), 704.0f - rectangle.b(), resources.bonusTexture, LevelScene.this.vertexBufferObjectManager, physicsWorld, GROUND_FIXTURE, rectangle);

					org.andengine.d.b.j<org.andengine.d.b.h> properties = rectangle.e();
					
					// The item name is the first property here. A block without properties adds
					// nothing to levelScore.
					if(properties.size() != 0){
						if(properties.get(0).a().equals("coin"))levelScore += 50;
						else if(properties.get(0).a().equals("star"))levelScore += 250;
						else if(properties.get(0).a().equals("diamond"))levelScore += 350;
						else if(properties.get(0).a().equals("mush"))levelScore += 100;
					}
					
					platform.h(2);

					tiles[row][col] = platform;
					tiles[row][col+1] = platform;
					tiles[row+1][col] = platform;
					tiles[row+1][col+1] = platform;
					
					platform.row = row;
					platform.col = col;
					c(platform);
				}
			}
			else if(object.a().equals("hidden_blocks")){
				final int CRATE_SIZE = 32;
				for (final org.andengine.d.b.e rectangle : rectangles) {
					int row = (int)(rectangle.b() / (float) CRATE_SIZE - 1.0f);
					int col = (int)(rectangle.a() / (float) CRATE_SIZE - 1.0f);  
					
					hiddenBlockCols.add(col);
					hiddenBlockRows.add(row);
					
					final RaisingPlatform platform = new HiddenBlock(LevelScene.this, 0.0f + rectangle.a(), 704.0f - rectangle.b(), resources.bonusTexture, LevelScene.this.vertexBufferObjectManager, physicsWorld, GROUND_FIXTURE, row, col, rectangle);
					
					org.andengine.d.b.j<org.andengine.d.b.h> properties = rectangle.e();
					
					if(properties.size() != 0){
						if(properties.get(0).a().equals("coin"))levelScore += 50;
						else if(properties.get(0).a().equals("star"))levelScore += 250;
						else if(properties.get(0).a().equals("diamond"))levelScore += 350;
						else if(properties.get(0).a().equals("mush"))levelScore += 100;
					}
					
					// hidden blocks stay out of the tile grid until revealed
					hiddenBlocks.add(platform);
					
					platform.h(2);

					// The block is built in full but its body is deactivated, and it is kept out
					// of tiles, so row bodies and scans ignore it until revealHiddenBlocks puts it
					// back.
					platform.d(false);
					platform.platformBody.setActive(false);
					
					platform.row = row;
					platform.col = col;
					c(platform);

				}
			}
			else if(object.a().equals("finish")){
				// Only the first finish rectangle is used, and it adds 2500 to levelScore.
				if(rectangles.size() > 0){
					levelScore += 2500;
					final org.andengine.d.b.e rectangle = rectangles.get(0);
				
					org.andengine.c.e.h  base = new org.andengine.c.e.h (rectangle.a(), 704.0f - rectangle.b(), resources.flagPoleTexture, vertexBufferObjectManager);
					base.d(base.I() + base.L()/2);
				
					org.andengine.c.e.a_2  flag = new org.andengine.c.e.a_2  (rectangle.a(), 0, resources.flagTexture, vertexBufferObjectManager);
					flag.c(flag.H() - flag.J()/2);
				
					flag.i(true);							
				
					float baseY = base.I();

					// Places the flag relative to the pole, 125 below the point computed from the
					// pole's and flag's dimensions. FlagScoreHandler receives the pole's original
					// value as baseY.
					flag.d(base.I()+base.L()/2-flag.L()/2-125);

					flag.a(180);	
						
					base.a(new FlagScoreHandler(LevelScene.this, base, flag, baseY));
				
					// A static 64 x 32 "ground" body at the pole's base, 16 above the converted
					// map y.
					org.andengine.d.a.a.d.a(physicsWorld, rectangle.a(), 704.0f - rectangle.b() + 16, 64, 32, BodyType.StaticBody, GROUND_FIXTURE).setUserData("ground");
				
					base.e(true);
					flag.e(true);										
				
					// Placed 400 px to the right of the flagpole, raised by half the goal
					// texture's c() value.
					org.andengine.c.e.h portal = new org.andengine.c.e.h(rectangle.a()+400, 704.0f - rectangle.b() + resources.goalTexture.c()/2, resources.goalTexture, vertexBufferObjectManager);
					portal.e(true);
				
					c(portal);
				
					c(base);
					c(flag);
				}
			}
			else if(object.a().equals("enemies_obstacles")){
				for(org.andengine.d.b.e rectangle : rectangles){
					// Builds each rectangle as a static body of the same size, centred on it: x
					// plus half the width and 704 minus y minus half the height.
					org.andengine.d.a.a.d.a(physicsWorld, rectangle.a()+rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, rectangle.c(), rectangle.d(), BodyType.StaticBody, OBSTACLE_FIXTURE).setUserData("enemy_obstacle");
				}
			}
			else if(object.a().equals("enemies")){
				for(final org.andengine.d.b.e enemyRect : rectangles){
					org.andengine.d.b.j<org.andengine.d.b.h> properties = enemyRect.e();

					// Enemy rectangles without properties are skipped; the first property is the
					// enemy name passed to spawnEnemy.
					if(properties.size() == 0)continue;
					
					spawnEnemy(enemyRect, properties.get(0).a());
				}
			}
			else if(object.a().equals("player")){
				final org.andengine.d.b.e spawnRect = rectangles.get(0);

				int state = levelPrefs.getInt("playerState", 0);
				// The saved form carries over only into the level right after the one that saved
				// it. Saved in level 4, lastLevel is 5, so level 5 keeps the state while level 7
				// resets it to 0.
				int lastLevel = levelPrefs.getInt("playerStateInLevel", 0) + 1;
				if(lastLevel < this.levelNumber)state = 0;
				
				player = new PlayerBody(LevelScene.this, spawnRect.a(), 704 - spawnRect.b(), vertexBufferObjectManager, camera, physicsWorld, PLAYER_FIXTURE, PLAYER_SENSOR_FIXTURE, TRIGGER_FIXTURE, (short) 1995, (short) 2, state);

				Log.e("", "isRevival: " + resources.isRevival + "   diePos: " + resources.deathX);
				// The revival path takes priority over the checkpoint path and clears isRevival,
				// so it applies to one load only.
				if(resources.isRevival){
					resources.isRevival = false;	
					
					Log.e("revival action", "call revival count: " + resources.revivals);
					
					for(int i = 0; i < resources.revivalXs.size(); i++){
					}
					
					// last revival point before the place of death
					int revivalIndex = 0;
					// Finds the first point lying beyond deathX and takes the one before it. With
					// sorted points [300, 900, 1500, 999999] and deathX = 1000, i = 2 matches and
					// revivalIndex = 1, i.e. x = 900.
					for(int i = 0; i < resources.revivalXs.size(); i++){
						if(resources.deathX < resources.revivalXs.get(i)){
							revivalIndex = i - 1;
							break;
						}
					}
				
					player.setLife(2);
	
					// Only an index above 0 uses a revival point. Index 0, or -1 when the death
					// came before the first point, falls back to checkpointX + 10 at height 10 in
					// physics units. The other branch divides pixels by 32 to convert them.
					if(revivalIndex > 0)player.getBody().setTransform(new Vector2((resources.revivalXs.get(revivalIndex) / 32.0f), 
							((resources.revivalYs.get(revivalIndex)+ (player.L()/2)) / 32.0f)), 0);
					else{
						player.getBody().setTransform(new Vector2(resources.checkpointX+10, 10), 0);
					}
							
					// Body positions are multiplied by 32 to put the sprite back in pixel space
					// after the transform.
					player.b(player.getBody().getPosition().x * 32.0f, player.getBody().getPosition().y * 32.0f);
				
					// The camera's left bound is moved to 600 px left of the restored player,
					// keeping levelWidth as the right bound.
					camera.a(player.H()-600.0f, 0, levelWidth, tiledMap.c()*tiledMap.f());
				
					player.updateLinePosition();
					
					// The score saved by killPlayer is restored, so a revived run keeps the points
					// earned before dying.
					score = resources.savedScore;
					scoreText.a(resources.activity.getString(R.string.score)+"\n"+ score);
				}
				else if(resources.usingCheckpoint){
					player.setLife(2);
					player.getBody().setTransform(new Vector2(resources.checkpointX, resources.checkpointY), 0);
					player.b(player.getBody().getPosition().x * 32.0f, player.getBody().getPosition().y * 32.0f);
					camera.a(player.H()-600.0f, 0, levelWidth, tiledMap.c()*tiledMap.f());
					player.updateLinePosition();

					score = resources.checkpointScore;
					scoreText.a(resources.activity.getString(R.string.score)+"\n"+ score);
				}	

				SceneManager.getInstance().introScene.c(camera.b());
			}
			else if(object.a().equals("trampoline")){
				for (final org.andengine.d.b.e rectangle : rectangles) {									
					Spring spring = new SpringTrigger(LevelScene.this, rectangle.a(), 704-rectangle.b()-32, resources.springTexture, vertexBufferObjectManager);
					Body b = org.andengine.d.a.a.d.a(physicsWorld, spring.H(), spring.I() + 10, spring.J(), spring.L()/5*3, BodyType.StaticBody, GROUND_FIXTURE);
					b.setUserData("physics");
					spring.body = b;
				
					c(spring);
				}
			}
			else if(object.a().equals("trap")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
					// Traps are static bodies matching the rectangle, tagged "trap". Their first
					// fixture is switched to a sensor, so they report contacts without blocking
					// movement.
					Body trap = org.andengine.d.a.a.d.a(physicsWorld, rectangle.a()+rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, rectangle.c(), rectangle.d(), BodyType.StaticBody, objectFixtureDef);								
					trap.setUserData("trap");
					trap.getFixtureList().get(0).setSensor(true);
				}
			}
			else if(object.a().equals("platform_horizontal")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
					org.andengine.d.b.j<org.andengine.d.b.h>  properties = rectangle.e();

					// The first property, when present, must parse as a float and overrides the
					// default speed of 12.5 (18 for vertical platforms).
					float speed = 12.5f;
					if(properties.size() != 0){
						speed = Float.parseFloat(properties.get(0).a());
					}

					final MovingPlatform platform = new CarryingPlatform(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, PLATFORM_FIXTURE, camera, 0, player, speed, levelNumber);
					platform.h(2);
					
					c(platform);
				}
			}
			else if(object.a().equals("platform_vertical")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
					org.andengine.d.b.j<org.andengine.d.b.h>  properties = rectangle.e();

					float speed = 18f;
					if(properties.size() != 0){
						speed = Float.parseFloat(properties.get(0).a());
					}
															
					final MovingPlatform platform = new BouncePlatform(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, PLATFORM_FIXTURE, camera, 1, player, speed, levelNumber);
					platform.h(2);
					
					c(platform);
				}
			}
			else if(object.a().equals("platform_vertical_multiple")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
															
					// PlatformSpawner builds the whole set of platforms from one rectangle, and
					// each one is added separately.
					FallingPlatform[] platforms =  new PlatformSpawner().createPlatforms(rectangle, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, PLATFORM_FIXTURE, camera, 1, player, 0 , levelNumber);

					for(int i = 0; i < platforms.length; i++){
						platforms[i].h(2);	
						c(platforms[i]);

					}
				}
			}
			else if(object.a().equals("platform_zigzag")){
				for (final org.andengine.d.b.e rectangle : rectangles) {			
					// Only the x comes from the rectangle; the zigzag platform always starts at y
					// = 50.
					final MovingPlatform platform = new CarryingMover(LevelScene.this, rectangle.c()/2 + rectangle.a(), 50, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, PLATFORM_FIXTURE, camera, 1, player, 0, levelNumber);
					platform.h(2);					
					c(platform);
				}
			}
			else if(object.a().equals("platform_gravity")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
					final MovingPlatform platform = new DropPlatform(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, PLATFORM_FIXTURE, camera, 2, player, 0, levelNumber);
					platform.h(2);
					
					c(platform);
				}
			}
			else if(object.a().equals("platform_motor")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
					// The only platform built as a dynamic body, and the only user of
					// BOUNCY_PLATFORM_FIXTURE.
					final MovingPlatform platform = new MotorPlatformBody(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, BOUNCY_PLATFORM_FIXTURE, camera, 2, player, 0, levelNumber);
					platform.h(2);
					
					c(platform);
				}
			}
			else if(object.a().equals("platform_motor_big")){
				for (final org.andengine.d.b.e rectangle : rectangles) {								
					// Unlike the other platforms, its third-from-last argument is the scene itself
					// and it is not given the h(2) call.
					final BigMotorPlatformBody platform = new BigMotorPlatformBody(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2, resources.platformTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, PLATFORM_FIXTURE, camera, 2, player, 0, LevelScene.this, levelNumber);
		
					c(platform);
				}
			}
		}

        // Runs after the loop, so a map without a player group fails here on a null player.
        player.h(3);
        c(player);

		// The carried bullet count is loaded; onBulletsChanged(0) leaves it unchanged.
		bullets = levelPrefs.getInt("bullets", 0);
		onBulletsChanged(0);
	}

    /**
     * Stops the player and either shows the results at once or defers them 2.5 s to ResultsAction,
     * depending on a string resource. Either way, the player's form, the level number and the
     * bullet count are saved, so the next level can restore them.
     */
    public void onLevelComplete() {
        player.stopHorizontal();

        resources.activity.onAdVisibilityChanged(true);

        // When the string resource is "true", showing the results is left to ResultsAction
        // after 2.5 s; otherwise they are shown at once.
        if (GameManager.getInstance().activity.getString(R.string.show_ad_in_level_complete_scene).equals("true")) {
            GameManager.getInstance().activity.loadInterstitialAd();
            a(new org.andengine.b.b.b.b_2(2.5f, new ResultsAction(this)));
        }
        else {
            resultsHandler.showResults(this, camera, levelNumber,
            		score, levelScore, coinCount, starCount, diamondCount, mushroomCount);
        }

        //save state
        levelPrefs.edit().putInt("playerState", player.form).commit();
        levelPrefs.edit().putInt("playerStateInLevel", levelNumber).commit();
        levelPrefs.edit().putInt("bullets", bullets).commit();
    }
	
	/**
	 * Adds 100 to levelScore before matching the name, so an unknown name still adds 100 while
	 * spawning nothing. Every enemy is centred on its rectangle: x plus half the width, 704 minus
	 * y minus half the height.
	 */
	private void spawnEnemy(org.andengine.d.b.e rectangle, String enemyName) {
		levelScore += 100;
		
		if(enemyName.equals("worm")){
			final SlidingHazard enemy = new WormEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,			
			resources.wormTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, camera);			
			enemy.h(2);

			c(enemy);
		}
		else if(enemyName.equals("snail")){
			final BouncingHazard enemy = new SnailEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,			
			resources.snailTexture, LevelScene.this.vertexBufferObjectManager, 2, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, (short) 459, (short) 256, camera);
			enemy.h(2);
				
			c(enemy);
		}
		else if(enemyName.equals("turtle")){
			final SwingingBlade enemy = new TurtleEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,			
			resources.turtleTexture, LevelScene.this.vertexBufferObjectManager, 2, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, (short) 459, (short) 256, camera);			
			enemy.h(2);
		
			c(enemy);
		}
		else if(enemyName.equals("hedgehog")){
			final CircleHazard enemy = new HedgehogEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.hedgehogTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, camera);			
			enemy.h(2);
			
			c(enemy);
		}
		else if(enemyName.equals("fblock")){
			// Offsets the 100 added above, so falling blocks, chains, fireballs and saws add
			// nothing to levelScore.
			levelScore -= 100;
			final Crusher enemy = new FallingBlockEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.fblockTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, camera, (short) 1006, (short) 1);			
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("ffish")){
			final KinematicHazard enemy = new FishEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.fishTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, FLYING_FIXTURE, camera, (short) 1006, (short) 1);			
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("sea_bomb")){
			final WaypointMover  enemy = new SeaBombEnemy (LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.seaBombTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, FLYING_FIXTURE, camera);			
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("sea_fish")){
			final ScrollingPlatform  enemy = new SeaFishEnemy (LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.seaFishTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, FLYING_FIXTURE, camera);			
			
			enemy.h(2);
			c(enemy);
		}						
		else if(enemyName.equals("crab")){
			final WalkingEnemy enemy = new CrabEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.crabTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, camera);			
			
			enemy.h(2);
			c(enemy);
		}	
		else if(enemyName.equals("octopus")){
			final ChasingJumper enemy = new OctopusEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.octopusTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, OCTOPUS_FIXTURE, camera);			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("spider")){
			final SpotlightHazard enemy = new SpiderEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.spiderTexture, LevelScene.this.vertexBufferObjectManager, 2, physicsWorld, BodyType.KinematicBody, WALKER_FIXTURE, (short) 459, (short) 256, camera, false);			
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("spider_white")){
			final SpotlightHazard enemy = new WhiteSpiderEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.spiderTexture, LevelScene.this.vertexBufferObjectManager, 2, physicsWorld, BodyType.KinematicBody, WALKER_FIXTURE, (short) 459, (short) 256, camera, true);			
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("bird")){
			// Unlike the other enemies, the bird's position uses the scene's own J() and L()
			// values rather than the rectangle's size. It also gets a repeating 4 s
			// SpawnTimerCallback.
			final RandomPatrolHazard enemy = new BirdEnemy(LevelScene.this, rectangle.a() - J()/2, 704-rectangle.b()-L()/2,
					resources.birdTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, FLYING_FIXTURE, camera);			
			
			enemy.a(new org.andengine.b.b.b.b_2(4.0f, true, new SpawnTimerCallback(LevelScene.this, enemy) ));
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("vbird")){
			final FallingHazard enemy = new VerticalBirdEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.vbirdTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, FLYING_FIXTURE, camera);			
			
			enemy.h(2);
			c(enemy);
		}
        else if(enemyName.equals("bee")){
            final FallingBlock enemy = new ShooterBody(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
                    resources.beeTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.KinematicBody, FLYING_FIXTURE, camera, LevelScene.this);
            enemy.h(2);
            c(enemy);
        }
        else if(enemyName.equals("frog")){
            final ChasingEnemy enemy = new FrogEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
                    resources.frogTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.DynamicBody, FROG_FIXTURE, camera, LevelScene.this);
            enemy.h(2);
            c(enemy);
        }
        else if(enemyName.equals("chain")){
        	levelScore -= 100;
			final WanderingSprite enemy = new ChainEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.chainTexture, LevelScene.this.vertexBufferObjectManager, camera, true);			
			
			enemy.h(2);
			c(enemy);
		}
        else if(enemyName.equals("chain2")){
        	levelScore -= 100;
			final WanderingSprite enemy = new SecondChainEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.chain2Texture, LevelScene.this.vertexBufferObjectManager, camera, false);			
			
			enemy.h(2);
			c(enemy);
		}
		else if(enemyName.equals("fireball")){
			levelScore -= 100;
			final DelayedSpawner enemy = new FireballEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.fireballTexture, LevelScene.this.vertexBufferObjectManager, camera);			
			
			enemy.h(2);
			c(enemy);
		}
        else if(enemyName.equals("saw")){
        	levelScore -= 100;
            final GravityProjectile enemy = new SawEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
                    resources.sawTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.StaticBody, WALKER_FIXTURE, camera);
            enemy.h(2);
            // Saws and cactuses go into levelLayer instead of the scene itself.
            levelLayer.c(enemy);
        }
        else if(enemyName.equals("cactus")){
        	final WaitingEnemy enemy = new CactusEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
                    resources.cactusTexture, LevelScene.this.vertexBufferObjectManager, 1, physicsWorld, BodyType.StaticBody, WALKER_FIXTURE, camera, LevelScene.this);
        	enemy.delayed = false;
        	
        	levelLayer.c(enemy);
        }
        else if(enemyName.equals("skeleton")){
        	// With the 100 already added, a skeleton adds 7100 to levelScore.
        	levelScore += 7000;
        	org.andengine.d.b.j<org.andengine.d.b.h> props = rectangle.e();
        	
        	// The second property must exist and parse as an integer; it is passed as both hp
        	// arguments of BossEnemy.
        	int hp = Integer.parseInt(props.get(1).a());

        	final BaseEnemy enemy = new BossEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.skeletonTexture, LevelScene.this.vertexBufferObjectManager, 5, physicsWorld, BodyType.DynamicBody, WALKER_FIXTURE, camera,hp, player, LevelScene.this, true, hp);
			
			enemy.h(2);
			c(enemy);	
        }
        else if(enemyName.equals("snowman")){
        	// With the shared 100, a snowman adds 200 in total.
        	levelScore += 100;
			final TimedSpawner enemy = new JumpingEnemy(LevelScene.this, rectangle.a() + rectangle.c()/2, 704-rectangle.b()-rectangle.d()/2,
					resources.snowmanTexture, LevelScene.this.vertexBufferObjectManager, 2, physicsWorld, BodyType.StaticBody, GROUND_FIXTURE, camera, 0, player, LevelScene.this);			
			enemy.h(2);
			c(enemy);	
		}
	}
	
	/**
	 * Decides what a contact between the player and an enemy means. NO_COLLISION when there is no
	 * overlap, ENEMY_DIE when the enemy is stomped or star-hit, PLAYER_DIE when the player is
	 * killed or downgraded, and DEFAULT for every other contact, including a locked enemy's
	 * bounce.
	 */
	CollisionOutcome resolveCollision(Player player, Enemy enemy, boolean alreadyTouching, boolean stompable){
		// Nothing happens unless both exist and player.a(enemy) returns true.
		if(enemy == null || player == null || !player.a(enemy)){
			return CollisionOutcome.NO_COLLISION;
		}
		
		// A locked enemy only bounces the player, before any of the state checks below.
		if(enemy.locked){
			player.bounce();
			return CollisionOutcome.DEFAULT;
		}
		
		// Only a first touch counts: playerActive must be set, alreadyTouching false, the enemy
		// alive and the player not finished. Any other contact returns DEFAULT.
		if(playerActive && !alreadyTouching && !enemy.isDead() && !player.finished){
			// a stomp: the player falls fast onto the enemy from above
			boolean hit = false;
			if(stompable){
				// Beside the height test, the player's vertical velocity must be below -8. With
				// gravity at -35, this only holds while falling fast, so landing gently on an
				// enemy is not a stomp.
				if(player.I() - player.L()/2 + enemy.L()/2 + 5 > enemy.I() && player.getBody().getLinearVelocity().y < -8){
					hit = true;
				}
			}
			
			if(player.hasStarPower() || hit){
		    	if(hit){
					player.bounce();
					// Clearing playerActive blocks further stomp or damage checks until
					// playerActive is set true again.
					playerActive = false;
				}

				// A reviving enemy's jumps is set to -1 when player.H() is below enemy.H(), and 1
				// otherwise.
				if(enemy.reviving){
		        	if(player.H() < enemy.H()){
		        		enemy.jumps = -1;
	        		}
		    		else{
		    			enemy.jumps = 1;
		    		}
        	    }

		        if(player.hasStarPower()){
		        	enemy.knockBack(-1);
		        }
	        	else{
	        		enemy.hit();
	        	}

	        	addScore(100);

		        // A hit that leaves enemy.enabled false returns NO_COLLISION instead of ENEMY_DIE,
		        // even though score was added.
		        return enemy.enabled ? CollisionOutcome.ENEMY_DIE : CollisionOutcome.NO_COLLISION;
			}
			else if(enemy.reviving){
				if(enemy.health == (enemy.getMaxHealth()-1) && !enemy.flipped){
					if(player.H() < enemy.H()){
	        			enemy.jumps = -1;
	        		}
	        		else{
	        			enemy.jumps = 1;
	        		}
					
	        		enemy.hit();
					
	        		return CollisionOutcome.ENEMY_DIE;
				}
			}

            // With power level 0 the hit is fatal. Otherwise onPlayerHit runs and recovery starts
            // with 8, and while isFrozen is true this branch is skipped.
            if(enemy.enabled && !player.isFrozen()) {
            	if(player.form == 0) {
                    if(backgroundMusic != null)backgroundMusic.e();
					killPlayer(true,false);
                }
                else {
                    onPlayerHit();
                    player.flashHit(8);
                }
            	
            	return CollisionOutcome.PLAYER_DIE;
            }
		}
		// Reached when the enemy is disabled, the player is frozen, or the gate above was not
		// passed.
		return CollisionOutcome.DEFAULT;
	}
	
	/**
	 * Runs only while the player is not finished. It silences the music, resets the saved bullets
	 * and form to 0, and turns every player fixture into a sensor with the body deactivated, so
	 * the corpse collides with nothing. It then saves the death x and score for a revival and
	 * schedules the game-over callback. allowRevive is passed through to that callback.
	 */
	void killPlayer(final boolean isGround, final boolean allowRevive){	
		if(!player.finished){
			if(resources.backgroundMusic != null)resources.backgroundMusic.e();
	
			player.armed = false;
			player.stopHorizontal();

			resources.camera.a((org.andengine.c.c_2) null);
			if(backgroundMusic != null)backgroundMusic.e();
			
			if(resources.deathSound != null)resources.deathSound.d();
			hud.d(-1000f);
		    
		    // Dying discards carried bullets and form, so the next loadLevel starts the player at
		    // state 0.
		    levelPrefs.edit().putInt("bullets", 0).commit();
		    levelPrefs.edit().putInt("playerState", 0).commit();
		    			    
		    player.getBody().setLinearVelocity(0, 0);
		    
	    	// LaunchImpulseCallback gets 1 when the player faced right and -1 otherwise.
	    	int jump = 1;
		    if(!player.facingRight)jump = -1;
		    
		    player.kill();
		    
		    for(int i = 0; i < player.getBody().getFixtureList().size; i++){
		    	player.getBody().getFixtureList().get(i).setSensor(true);
		    }
		    
		    player.getBody().setActive(false);
		    
		    // Form 2 passes 23 to player.j; every other form passes 22.
		    if(player.form == 2){
		    	player.j(23);
			}
		    else{
		    	player.j(22);
		    }                             
        	
        	// saved for revival
    		resources.deathX = player.H();
            
    		// resources.deathX and savedScore are what the revival branch of loadLevel reads to
    		// choose the revival point and restore the score.
    		resources.savedScore = score;
    		
    		Log.e("user die", "user die: " + resources.deathX + "," + player.I() + "   score: " + resources.savedScore);
        
        	// A ground death schedules the impulse at 0.8 s and game over at 2.5 s. Otherwise only
        	// the game-over timer runs, after 1.5 s.
        	if(isGround){
        		a(new org.andengine.b.b.b.b_2(0.8f, new LaunchImpulseCallback(this, jump)));			
        		a(new org.andengine.b.b.b.b_2(2.5f, new GameOverCallback(this, allowRevive)));
	    	}
	    	else{
	    		a(new org.andengine.b.b.b.b_2(1.5f, new GameOverTimerCallback(this, allowRevive)));
	    	}
	    }
	}

	
	/**
	 * Builds the on-screen controls and text and registers the touchable ones with the HUD before
	 * handing the HUD to the camera. The left panel carries both wheels and the jump button, the
	 * right area carries both clouds, and both areas are added last so they sit on top.
	 */
	private void createHud(){
		hud = new org.andengine.b.a.a.a_2();
		
        org.andengine.c.b.b_2  leftArea = new MoveTouchArea(this, 180, 150, 400, 160, this.vertexBufferObjectManager);
        leftArea.a(org.andengine.g.a.c.a_2.i);
        
        org.andengine.c.e.h  leftPanel = new org.andengine.c.e.h (leftArea.J()/2, leftArea.L()/2, resources.panelTexture, vertexBufferObjectManager);

        wheelLeft = new org.andengine.c.e.i(leftPanel.J()-35, leftPanel.L()/2, resources.wheelTexture, vertexBufferObjectManager);
        wheelLeft.k(0.4f);

        wheelRight = new org.andengine.c.e.i(35, leftPanel.L()/2, resources.wheelTexture, vertexBufferObjectManager);
        wheelRight.i(true);
        wheelRight.k(0.4f);

        jumpButton = new ActionTouchArea(this, leftPanel.J()/2, 20, resources.jumpTexture, vertexBufferObjectManager);
        jumpButton.k(0.4f);

        org.andengine.c.b.b_2  rightArea = new DashTouchArea(this, 1020, 110, 360, 160, this.vertexBufferObjectManager);
        rightArea.d(rightArea.I()+50);
        rightArea.c(rightArea.H() + 20);
        rightArea.a(org.andengine.g.a.c.a_2.i);

        cloudLeft = new org.andengine.c.e.i(rightArea.J()/4*3, rightArea.L()/2, resources.cloudLeftTexture, vertexBufferObjectManager);
        cloudLeft.k(0.4f);

        cloudRight = new org.andengine.c.e.i(rightArea.J()/4, rightArea.L()/2, resources.cloudRightTexture, vertexBufferObjectManager);
        cloudRight.k(0.4f);

        rightArea.e(-45);

        cloudLeft.e(-rightArea.N());
        cloudRight.e(-rightArea.N());

        final org.andengine.c.e.d pauseButton = new PauseTouchArea(this, 80, 650, resources.pauseTexture, vertexBufferObjectManager);
        pauseButton.i(0.9f);

        final org.andengine.c.e.d storeButton = new StoreClickListener(this, 1080, 650, resources.storeTexture, vertexBufferObjectManager);
        storeButton.i(0.9f);

        // pulse the store button until it has been opened once
        if(!levelPrefs.getBoolean("storeClicked", false)){
	        // Scale tweens of 1 s each, from 1.0 to 0.9 and back, looped. The pulse is skipped
	        // once "storeClicked" is true in the levels preferences.
	        org.andengine.c.a.u scaleMod = new org.andengine.c.a.u(new org.andengine.c.a.t(1f, 0.9f, 1.0f),
		            new org.andengine.c.a.t(1f, 1.0f, 0.9f));
	        org.andengine.c.a.j loopScale = new org.andengine.c.a.j(scaleMod);
	        storeButton.a(loopScale);
        }

        scoreText = new org.andengine.c.f.b_2(220, 605, resources.font, "Score:\n0123456789", new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.LEFT), this.vertexBufferObjectManager);
        scoreText.i(0,0);      
        scoreText.a(resources.activity.getString(R.string.score)+"\n" + 0);

        timeText = new org.andengine.c.f.b_2(scoreText.H()+200, 605, resources.font, resources.activity.getString(R.string.time)+"\n" + timeLeft, new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        timeText.i(0,0);
        hud.c(timeText);
        
        coinsText = new org.andengine.c.f.b_2(timeText.H()+200, 605,resources.font, "Coins:\nXXXXXXXXXXXXXXXXXXXX" + coinCount, new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.LEFT), vertexBufferObjectManager);
        coinsText.a(resources.activity.getString(R.string.coins) +"\n" + coinCount);
        
        coinsText.i(0.0f, 0f);
        hud.c(coinsText);

        // Placed 150 px past coinsText.H() and registered with the HUD through a
        // ReviveClickListener.
        org.andengine.c.e.d coinIcon = new ReviveClickListener(this, 150 + coinsText.H(), 670, resources.coinIconTexture, vertexBufferObjectManager);
        coinIcon.i(0.85f);
        hud.c(coinIcon);
        hud.a((org.andengine.c.c.d) coinIcon);
        
        // The reward button and its looping 1.0 to 0.8 to 1.0 pulse are only created when this
        // check returns true at HUD creation time.
        if(com.ironsource.mediationsdk.t.b()){
        	rewardButton = new LevelRewardButton(this, storeButton.H() - 100, 650, resources.resumeTexture, vertexBufferObjectManager);
        	org.andengine.c.a.u scaleMod2 = new org.andengine.c.a.u(new org.andengine.c.a.t(1f, 1f, 0.8f),
	            	new org.andengine.c.a.t(1f, 0.8f, 1.0f));
        	org.andengine.c.a.j loopScale2 = new org.andengine.c.a.j(scaleMod2);
        	rewardButton.a(loopScale2);
        	hud.a((org.andengine.c.c.d) rewardButton);
        	hud.c(rewardButton);
        }

       
        hud.b(true);
        hud.a((org.andengine.c.c.d) pauseButton);
        
        hud.a((org.andengine.c.c.d) rightArea);
        hud.a((org.andengine.c.c.d) leftArea);
        hud.a((org.andengine.c.c.d) jumpButton);

        hud.a((org.andengine.c.c.d) storeButton);
        
        leftPanel.c(wheelRight);
        leftPanel.c(wheelLeft);
        leftPanel.c(jumpButton);
        
        leftPanel.k(0.4f);

        leftArea.c(leftPanel);
        
        rightArea.c(cloudLeft);
        rightArea.c(cloudRight);
        
        hud.c(storeButton);
        hud.c(pauseButton);
        
        hud.c(scoreText);
        hud.c(rightArea);
        hud.c(leftArea);
        
        camera.a(hud);       
	}
	
	/**
	 * Registers a RewardedVideoListener bound to this scene on the rewarded-video SDK, after
	 * logging its availability check.
	 */
	public void onLoadAds(){
		Log.d("dev", "onLoadAds: ");
		com.ironsource.mediationsdk.t.a(resources.activity, true);

        Log.d("dev", "isRewardedVideoAvailable::" + com.ironsource.mediationsdk.t.b());
		
		com.ironsource.mediationsdk.t.a(new RewardedVideoListener(this));
		com.ironsource.mediationsdk.t.a();
	}

	/**
	 * Ignored while paused. Otherwise the HUD is moved by -1000 and LevelExitCallback follows
	 * after 1.5 s.
	 */
	public void endLevel(){
		if(!paused){
			hud.d(-1000f);
			a(new org.andengine.b.b.b.b_2(1.5f, new LevelExitCallback(this)));
		}
	}

	/**
	 * Reverses sendPlayerBehindMap by swapping the values given to h: map 0 and player 3 here, map
	 * 1 and player 0 there. Both then call T().
	 */
	public void bringPlayerToFront(){
		tiledMap.h(0);
		player.h(3);
		T();
	}

	public void sendPlayerBehindMap(){
		tiledMap.h(1);
		player.h(0);
		T();
	}

	/**
	 * CountdownTimerHandler is wrapped with 0.5 s and true, the same repeating form used for the
	 * bird's 4 s timer.
	 */
	final void startLevelClock(){
		a(new org.andengine.b.b.b.b_2(0.5f, true, new CountdownTimerHandler(this)));
	}

	private void createBackground(){
		ParallaxBackground background = new ParallaxBackground(camera, true, tiledMap.b() * 2 * 32, true);
		// farther layers scroll slower
		int layerIndex = 0;
		for(int i = resources.backgroundTextures.size() - 1; i >= 0; i--){
			org.andengine.c.e.h layerSprite = new org.andengine.c.e.h(600, 352, 1200, 704, GameManager.getInstance().backgroundTextures.get(i), vertexBufferObjectManager);
			// Textures are added from last to first, with values -4.0, -3.5, -3.0 and so on. With
			// three textures, index 2 gets -4.0, index 1 -3.5 and index 0 -3.0.
			background.addLayer(new ParallaxLayer(-4.0f + layerIndex * 0.5f, layerSprite, true, 1));
			layerIndex++;
		}
		c(background);

		// bonusLayer is created here, after the background, because loadLevel adds bonus
		// decorations to it while reading the map.
		bonusLayer = new org.andengine.c.a_2(0, 0);
		bonusLayer.d(false);
		c(bonusLayer);
	}

	/**
	 * Adds the points, rewrites the label and attaches a 0.5 s scale tween from 1.0 to 1.1 whose
	 * listener is ScorePanelTweenListener.
	 */
	public void addScore(int points){
		score += points;
		scoreText.a(resources.activity.getString(R.string.score)+"\n"+ score);
		scoreText.a(new org.andengine.c.a.t(0.5f, 1.0f, 1.1f, new ScorePanelTweenListener(this)));
	}

	public void animateCoins(){
		coinsText.a(resources.activity.getString(R.string.coins) +"\n" + coinCount);
		coinsText.a(new org.andengine.c.a.t(0.5f, 1.0f, 1.1f, new CoinsPanelTweenListener(this)));
	}

	/**
	 * Text only, without the tween that animateCoins adds.
	 */
	public void updateCoins(){
		coinsText.a(resources.activity.getString(R.string.coins) +"\n" + coinCount);
	}

	/**
	 * A non-fatal hit delegates to the player's tryRevertForm; resolveCollision calls this when
	 * form is not 0.
	 */
	public void onPlayerHit(){
		player.tryRevertForm();
	}

	public void onBulletsChanged(int change){
		bullets += change;
	}

	public void resume(){
		paused = false;
	}

	public void pause(){
		paused = true;
	}

	private void createPhysicsWorld(){
		// Gravity points down at 35 units per second squared; resolveCollision's stomp threshold
		// of -8 is measured in the same units.
		physicsWorld = new org.andengine.d.a.a.a_2(60, new Vector2(0, -35f), false, 8, 3);
		physicsWorld.a(createContactListener());
		a(physicsWorld);
	}

	private ContactListener createContactListener(){
		return new GameContactListener(this);
	}

	/**
	 * Frees the map, scene, physics world and results scene in order. An exception in any step
	 * skips the steps after it and is ignored.
	 */
	public void releaseLevel(){
		try {
			resources.unloadTiledMap(tiledMap);
			resources.unloadScene(this);
			resources.unloadPhysicsWorld(physicsWorld);
			resultsHandler.S();
			resultsHandler.R();
			resultsHandler = null;
			bulletPool.clear();
		} catch (Exception e) {
		}
	}
	
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_A) {
            if (event.isCanceled()) {
            	player.stopHorizontal();
            }
            
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                	player.setFacingRight(false);
                	player.updateAnim();
                    break;
        	    case android.view.MotionEvent.ACTION_CANCEL:
        	    	player.stopHorizontal();
        	    	break;
        		default:
        			player.stopHorizontal();
        			break;
                }
        }
        else if (keyCode == KeyEvent.KEYCODE_D) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                	player.setFacingRight(true);
                	player.updateAnim();
                	
                	break;
          	    case android.view.MotionEvent.ACTION_CANCEL:
                	player.stopHorizontal();
                	break;
          	    default:
          	    	player.stopHorizontal();
          	    	break;
            }
        }
        else if (keyCode == KeyEvent.KEYCODE_C) {
            // C reads the action but does nothing with it.
            event.getAction();
        }
        else if (keyCode == KeyEvent.KEYCODE_Z) {
            switch (event.getAction()) {
            	case KeyEvent.ACTION_DOWN:
            		// Firing needs a bullet in stock and an idle pooled bullet; when all ten are
            		// active, nothing fires and the count stays the same.
            		if(bullets > 0){
            			// fire the first idle bullet from the pool
            			for(int i = 0; i < bulletPool.size(); i++){
            				Body bullet = bulletPool.get(i).body;
            				
            				if(!bullet.isActive()){
            					if(resources.fireSound != null)resources.fireSound.d();
            					bulletPool.get(i).d(true);
            					bullet.setActive(true);
            					
            					// One sign drives both the spawn offset and the speed: +15 when
            					// facing right, -15 when facing left.
            					float jumpOffset = 15;
            					bulletPool.get(i).i(false);
            					if(!player.facingRight)jumpOffset = -15;
            					
            					// Spawns the bullet 15 px ahead of the player and converts to
            					// physics units by dividing by 32.
            					bullet.setTransform((player.H() + jumpOffset) / 32.0f, player.I() / 32.0f, 0);
            					
            					bulletPool.get(i).activate();
            					
            					bulletPool.get(i).speed = jumpOffset;
            					
            					bulletPool.get(i).ay();
            					bulletPool.get(i).k(0);
            					
            					// Horizontal velocity ±15 with an upward 3 on launch, after which
            					// gravity takes over.
            					bullet.setLinearVelocity(jumpOffset, 3);            					
            					onBulletsChanged(-1);
            					break;
            				}
            			}
            		}
                	break;
        		default:
                	break;
            }
        }

    	return true;
    }
    
    // pieces thrown out when a block breaks
    private void createDebrisPool(){
    	// Builds four sets of four small dynamic bodies up front, each tied to a sprite parked at
    	// -100, -100, so breaking a block only moves existing bodies.
    	for(int i = 0; i < 4; i++){
    		Body[] curBody = new Body[4];
    		for(int j = 0; j < 4; j++){
    			 org.andengine.c.e.i curPiece = new org.andengine.c.e.i(-100, -100, resources.destroyableTexture, vertexBufferObjectManager);
    			 curPiece.k(debrisType*3-1);
    			 curPiece.h(3);
    			 curPiece.i(0.3f);
    			 c(curPiece);
    			 
    			 // All three shorts are 0 for debris, unlike every fixture constant of the class.
    			 FixtureDef debrisFixture = org.andengine.d.a.a.d.a(0, 0, 0f, false, (short) 0, (short) 0, (short)0);

    			 Body pieceBody = org.andengine.d.a.a.d.a(physicsWorld, curPiece, BodyType.DynamicBody, debrisFixture);
    			 physicsWorld.a(new org.andengine.d.a.a.b_2(curPiece, pieceBody));

    			 // The sprite is kept as the body's user data so that spawnDebris can change its
    			 // frame through the body.
    			 pieceBody.setUserData(curPiece);

                 curBody[j] = pieceBody;
    		}
    		
    		debrisBodies.add(curBody);
    	}
    }
    


    /**
     * Throws the next debris set out of the block at x, y in pixels: four pieces at the corners
     * ±16 px, upper pieces launched at 17 up and lower at 14, left pieces moving left and spinning
     * +7, right pieces moving right and spinning -7.
     */
    void spawnDebris(float x, float y, int type){
        Body[] pieces = debrisBodies.get(nextDebrisIndex);
        // Round-robin over the four sets, so a fifth break in quick succession reuses the first
        // set even if it is still in flight.
        nextDebrisIndex = (nextDebrisIndex + 1)%debrisBodies.size();
        for(int i = 0; i < pieces.length; i++){
            // Sets each piece's frame through the sprite stored as user data, using (type + 1) * 3
            // - 1, so type 1 gives 5; the pool itself starts with debrisType * 3 - 1 = 2.
            Body curBody = pieces[i];
            ((org.andengine.c.e.i)curBody.getUserData()).k((type+1)*3-1);

            if(i == 0){
                curBody.setTransform((x-16)/32.0f, (y+16)/32.0f, 0);
                
                curBody.setLinearVelocity(-2, 17);
                curBody.setAngularVelocity(7);
            }
            else if(i == 1){
                curBody.setTransform((x+16)/32.0f, (y+16)/32.0f, 0);

                curBody.setLinearVelocity(2, 17);
                curBody.setAngularVelocity(-7);
            }
            else if(i == 2){
                curBody.setTransform((x-16)/32.0f, (y-16)/32.0f, 0);
                
                curBody.setLinearVelocity(-2, 14);
                curBody.setAngularVelocity(7);
            }
            else{
                curBody.setTransform((x+16)/32.0f, (y-16)/32.0f, 0);
                
                curBody.setLinearVelocity(2, 14);
                curBody.setAngularVelocity(-7);
            }
        }
    }
    
    /**
     * Makes every hidden block visible, activates its body, writes it into its 2x2 group of cells
     * and merges it with its neighbours through updateTileBody. Blocks are merged in list order,
     * so later blocks see the ones already placed.
     */
    private void revealHiddenBlocks() {
		for(int i = 0; i < hiddenBlocks.size(); i++){
			hiddenBlocks.get(i).d(true);
			hiddenBlocks.get(i).platformBody.setActive(true);
			
			tiles[hiddenBlockRows.get(i)][hiddenBlockCols.get(i)] = hiddenBlocks.get(i);
			tiles[hiddenBlockRows.get(i)][hiddenBlockCols.get(i)+1] = hiddenBlocks.get(i);
			tiles[hiddenBlockRows.get(i)+1][hiddenBlockCols.get(i)] = hiddenBlocks.get(i);
			tiles[hiddenBlockRows.get(i)+1][hiddenBlockCols.get(i)+1] = hiddenBlocks.get(i);	
			updateTileBody(hiddenBlocks.get(i), true);
		}	
	}
    
    /**
     * Applies each purchase made in the store once: the matching billing flag is cleared right
     * after use, so it affects only this level load.
     */
    public void applyPurchasedPowerups(){
    	if(billingPrefs.getBoolean("mushroom", false)){
            player.changeForm(1);
            billingPrefs.edit().putBoolean("mushroom", false).commit();
    	}
    	
    	if(billingPrefs.getBoolean("flower", false)){
            player.changeForm(1);
            // Goes through form 1 before form 2, as the mushroom purchase would.
            player.changeForm(2);
            billingPrefs.edit().putBoolean("flower", false).commit();
    	}
    	
    	if(billingPrefs.getBoolean("star", false)){
    		// Star power is given the value 50 here.
    		player.startStarPower(50);
    		billingPrefs.edit().putBoolean("star", false).commit();
    	}
    	
    	if(billingPrefs.getBoolean("hidden_block", false)){
    		// Marked before revealing, so the flag is already set when the hidden blocks enter the
    		// grid.
    		hiddenBlocksRevealed = true;
    		revealHiddenBlocks();
    		billingPrefs.edit().putBoolean("hidden_block", false).commit();			
    	}
    }
}
