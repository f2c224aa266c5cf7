/*
 * Builds the in-level pause overlay and holds the references its buttons read: the level scene,
 * GameManager, buffer manager, camera, engine, level number and music. Construction stops the boss
 * track and shows ads, then creates one container with a half-transparent background rectangle, a
 * pause label and six buttons. Each button is registered as a touch area on this scene, while its
 * sprite is a child of the container. The buttons act on these fields directly when touched.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;

class PauseScene extends org.andengine.c.c.e {
	LevelScene gameScene;
	GameManager activity;
	org.andengine.opengl.d.e bufferManager;
	org.andengine.b.a.a_2 camera;
	int levelNumber;
	org.andengine.b.a_2 engine;
	org.andengine.a.b.a_2 music;
	
	public PauseScene(org.andengine.b.a.a_2 camera, GameManager activity, 
			org.andengine.opengl.d.e bufferManager, LevelScene levelScene, org.andengine.b.a_2 engine, int levelNumber,
			org.andengine.a.b.a_2 music){
		super();
		this.camera = camera;
		this.activity = activity;
		this.bufferManager = bufferManager;
		this.gameScene = levelScene;
		this.engine = engine;
		this.levelNumber = levelNumber;
		// createPauseMenu runs before music is assigned, so music is still null inside it; nothing
		// in createPauseMenu reads it, and ResumeButton reads it only when touched.
		createPauseMenu();		
		this.music = music;
	}
    
    public void createPauseMenu(){
    	activity.activity.stopBossTrack();
    	activity.activity.onAdVisibilityChanged(true);    
    	
    	a(false);
		
		org.andengine.c.a_2 pauseScene = new org.andengine.c.a_2();
		pauseScene.b(camera.n(), camera.o());
		pauseScene.k(0f);
	
	  	org.andengine.c.b.b_2 bg = new org.andengine.c.b.b_2(0, 0, activity.cameraWidth, 
	  			activity.cameraHeight, bufferManager);
	  	bg.a(org.andengine.g.a.c.a_2.b);
	  	bg.k(0.5f);
	  	pauseScene.c(bg);
	
	  	org.andengine.c.f.b_2 pause = new org.andengine.c.f.b_2(0, 0, activity.pauseFont, activity.activity.getString(R.string.pause), bufferManager);
	  	pauseScene.c(pause);
	  	 	  	 
		org.andengine.c.e.d resume = new ResumeButton(this, -200, -250, activity.resumeTexture, bufferManager);
		org.andengine.c.e.d quit = new QuitButton(this, 0, -250, activity.quitTexture, bufferManager);
		org.andengine.c.e.d levSel = new LevelSelectButton(this, 200, -250, activity.levelSelectTexture, bufferManager);
	
		float x0, x1, x2;
		// When mirrored, achievements and leaderboards both go to x -1000, far left of the mode
		// button at 0; otherwise the three sit 120 apart at -120, 0 and 120.
		if(activity.mirrored) {
			x0 = -1000;
			x1 = -1000;
			x2 = 0;
		} else {
			x0 = -120;
			x1 = 0;
			x2 = 120;
		}
	  	
	  	org.andengine.c.e.d achiev = new AchievementsButton(this, x0, 250, activity.achievementsTexture, bufferManager);
	  	org.andengine.c.e.d leaderb = new LeaderboardsButton(this, x1, 250, activity.leaderboardsTexture, bufferManager);
	  	org.andengine.c.e.d mode = new ModeButton(this, x2, 250, activity.modeTexture, bufferManager);
	  	
	    achiev.i(0.6f);
	  	leaderb.i(0.6f);
	  	mode.i(0.6f);
	  	
	  	pauseScene.c(achiev);
	  	pauseScene.c(leaderb);
	  	pauseScene.c(mode);
	  	
	  	this.a((org.andengine.c.c.d) achiev);
	  	this.a((org.andengine.c.c.d) leaderb);
	  	this.a((org.andengine.c.c.d) mode);
	  	this.a((org.andengine.c.c.d) resume);
	  	this.a((org.andengine.c.c.d) quit);
	  	this.a((org.andengine.c.c.d) levSel);
	  	
	  	pauseScene.c(resume);
		pauseScene.c(quit);
		pauseScene.c(levSel);
	  	
	  	this.b(true);
	  	this.c(pauseScene);
	  	pauseScene.a(new org.andengine.c.a.a_2(1, 0, 1));  
    }
}
