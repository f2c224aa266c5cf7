/*
 * Builds and runs the main menu: a background, three menu items for play, sound settings and exit,
 * ten pulsing coins, and, when the activity allows reward coins, a coin counter with a reward
 * button. createScene fixes the order: the Play Games and reward preferences are opened first, the
 * visuals are added, then sound levels are defaulted and applied, music is started and the
 * countdown and reset scenes are created. Menu taps come back through the item-click callback
 * a(...), which switches on the item ID, and the reward button calls showRewardedVideo.
 */
package com.quanenex.adventure.game.arcade.level;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.background.ResetProgressScene;
import com.quanenex.adventure.game.arcade.background.SoundSettingsScene;
import com.quanenex.adventure.game.arcade.base.BaseScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;
import com.quanenex.adventure.game.arcade.scene.SceneType;

import java.util.Random;

public class MainMenuScene extends BaseScene implements 
		org.andengine.c.c.b.b_2 {
	
	private org.andengine.c.c.b.a_2 menu;
    /**
     * The switch in a(...) compares pMenuItem.b() with these values, and createMenu passes them as
     * the first constructor argument of each item, so each value must stay distinct.
     */
    private final int ITEM_PLAY = 0;
    private final int ITEM_RESUME = 1;
    private final int ITEM_EXIT = 2;
    private final int ITEM_SOUND = 3;
    private final int ITEM_RATE = 4;
    private final int ITEM_UNUSED = 5;
    private final int ITEM_MORE_GAMES = 6; 
    private boolean enabled = true;
    org.andengine.c.a.u sequenceModifier = null;
    private SharedPreferences soundPrefs;
    private SharedPreferences facebookPrefs;
    private ResetProgressScene resetScene;
	private org.andengine.c.a_2 scene;
	
    
    @Override
    public void createScene() {
        Log.e("dev", "MainMenu::createScene::");
        
        resources.activity.onAdVisibilityChanged(true);
        // Opened first because createCoinsHud, at the end of this method, reads coinsCollectedGP
        // from playGamesPrefs.
        playGamesPrefs      = GameManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
        rewardPrefs      	= GameManager.getInstance().activity.getSharedPreferences("reward", Context.MODE_PRIVATE);
        b(true);
        addBackground();

        createMenu();
        
        camera.a((org.andengine.c.c_2) null);

		
        soundPrefs          = GameManager.getInstance().activity.getSharedPreferences("sound", Context.MODE_PRIVATE);
        // firstStart counts menu creations: it is read with a default of 0 and written back plus
        // one, so the first run stores 1.
        soundPrefs.edit().putInt("firstStart", soundPrefs.getInt("firstStart", 0) + 1).commit();
         
        // -100 marks a missing key: any negative stored value is replaced, so a fresh install gets
        // music 0.2 and effects 1.0, while a stored level of 0 is kept.
        if(soundPrefs.getFloat("sound_music", -100) < 0){
            soundPrefs.edit().putFloat("sound_music", 0.2f).commit();
        }
        if(soundPrefs.getFloat("sound_effects", -100) < 0){
            soundPrefs.edit().putFloat("sound_effects", 1f).commit();
        }
        
        // The fallback of 1 is not used, because both keys are present and non-negative after the
        // two checks above; the stored levels go to engine.k() and engine.j().
        GameManager.getInstance().engine.k().a(soundPrefs.getFloat("sound_music", 1));
        GameManager.getInstance().engine.j().a(soundPrefs.getFloat("sound_effects", 1));
        
      // Posted to the UI thread because Android dialogs must be created there.
      if(resources.showCongrats) {
          resources.activity.runOnUiThread(new CongratsDialogRunnable(this));
      }
        
        music = GameManager.getInstance().backgroundMusic;
        if(music != null && !music.j()) music.d();

        facebookPrefs = activity.getSharedPreferences("facebook", Context.MODE_PRIVATE);
        
        // A new countdown scene is made on each menu creation, sharing this scene's resources and
        // music object, and is kept on GameManager.
        GameManager.getInstance().countdownScene = new CountdownScene(resources, vertexBufferObjectManager, this, music);      
        
        // Opens the same play_games file as playGamesPrefs; timesPlayedGP grows by one on every
        // menu creation.
        SharedPreferences prefs = GameManager.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE);
    	prefs.edit().putInt("timesPlayedGP", prefs.getInt("timesPlayedGP", 0) + 1).commit();
        
        scene = new org.andengine.c.a_2();
        resetScene = new ResetProgressScene(vertexBufferObjectManager, this, scene);
        
    	// The coin HUD is added only while the activity allows reward coins.
    	// MenuRewardedVideoListener removes it once that stops being true.
    	if(resources.activity.canShowRewardCoin())
    		createCoinsHud();
    }

    @Override
    protected void a_(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
        super.a_(pGLState, pCamera);        		
    }    

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        
    }
    
    @Override
    public void onBackKeyPressed() {
        // Ads are destroyed before System.exit, because nothing after exit runs.
        resources.activity.destroyAds();
        System.exit(0); 
    }

    @Override
    public SceneType getSceneType() {
        return SceneType.SCENE_MENU;
    }


    @Override
    public void u_() {
        super.u_();
        Log.e("dev", "onAttached::");
    }

    @Override
    public void unloadResources() {
        Log.e("dev", "MainMenuSceen:disposeScene::");
    }
    

	@Override
	public boolean a(org.andengine.c.c.b.a_2 pMenuScene, org.andengine.c.c.b.b.a_2 pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		if(resources.clickSound != null) resources.clickSound.d();
		switch(pMenuItem.b()) {
        case ITEM_PLAY:
        	// The new-game state is set up before the level-select transition starts.
        	GameManager.getInstance().startNewGame();
        	SceneManager.getInstance().transitionToLevelSelect(resources.engine);
            return true;
        case ITEM_RESUME:
            return true;
        case ITEM_EXIT:
            System.exit(0); 
            return true;
        case ITEM_SOUND:
        	Log.d("develop", "onLoadAds:MENU_SOUND ");
            a(new SoundSettingsScene(vertexBufferObjectManager, this, menu));
            return true;
        case ITEM_RATE:	
        	activity.startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("market://details?id=" + activity.getPackageName())));
        	
            return true; 
        case ITEM_MORE_GAMES:
        	activity.startActivity(new Intent(Intent.ACTION_VIEW, 
			    Uri.parse("market://search?q=pub:Example+Games")));
            return true;       
        default:
            return false;
        }
	}


	
	private void addBackground() {
		// The position arguments 600 and 352 are half of the sprite's 1200 by 704 size.
		c(new BackgroundSprite(this, 600, 352, 1200, 704, resources.backgroundTexture,
				vertexBufferObjectManager));
	}


	org.andengine.c.e.d rewardButton;
	org.andengine.c.f.b_2 coinsText;
	org.andengine.a.b.a_2 music;
    SharedPreferences playGamesPrefs;
    SharedPreferences rewardPrefs;
	
    /**
     * Adds the reward button with a looping two-step t sequence, attaches it and registers it as a
     * touch area, then does the same for a coin label placed from the button's J(), I() and L()
     * values.
     */
    public void createCoinsHud() {  
    			
    	rewardButton = new RewardButton(this, 1080, 580, resources.rewardButtonTexture, vertexBufferObjectManager);
    	rewardButton.a(new org.andengine.c.a.j(new org.andengine.c.a.u(
    		new org.andengine.c.a.t( 1.0f, 0.9f, 1.0f ),
            new org.andengine.c.a.t( 1.0f, 1.0f, 0.9f ))));
    	c(rewardButton);
    	a((org.andengine.c.c.d) rewardButton);
  	
    	coinsText = new org.andengine.c.f.b_2(
    	        1080 - rewardButton.J() / 2,
    	        rewardButton.I() + rewardButton.L() / 2, 
    	        resources.font, 
    	        "Coins: XXXXXXXXXXXXXXXXXXXX" + playGamesPrefs.getInt("coinsCollectedGP", 0),
    	        new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.CENTER), 
    	        vertexBufferObjectManager);
    	
    	// The text given at construction is replaced at once by the localized coins string, a
    	// space and the stored coinsCollectedGP, so with 35 stored coins the label ends in " 35".
    	coinsText.a(resources.activity.getString(R.string.coins)+ " " + playGamesPrefs.getInt("coinsCollectedGP", 0));
    	coinsText.i(0, 0);
    	 c(coinsText);
    	 a((org.andengine.c.c.d) coinsText);
    }
    

	/**
	 * Each call registers a new MenuRewardedVideoListener, so repeated taps replace the listener.
	 */
	public void showRewardedVideo() {
		Log.d("dev", "onLoadAds: ");
		
		com.ironsource.mediationsdk.t.a(resources.activity, true);
        Log.d("dev", "isRewardedVideoAvailable::" + com.ironsource.mediationsdk.t.b());
        com.ironsource.mediationsdk.t.a();
    	
        com.ironsource.mediationsdk.t.a(new MenuRewardedVideoListener(this));
	}
	
	private void createMenu() {
		menu = new org.andengine.c.c.b.a_2(camera);
		
		org.andengine.c.c.b.b.b_2 playItem = new org.andengine.c.c.b.b.b_2(ITEM_PLAY, resources.playTexture,
				vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 playItemScaled = new org.andengine.c.c.b.b.a.b_2(playItem, 1.1f, 1f);
	
		org.andengine.c.c.b.b.b_2 soundItem = new org.andengine.c.c.b.b.b_2(ITEM_SOUND, resources.soundTexture,
				vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 soundItemScaled = new org.andengine.c.c.b.b.a.b_2(soundItem, 1.1f, 1f);
		
		org.andengine.c.c.b.b.b_2 exitItem = new org.andengine.c.c.b.b.b_2(ITEM_EXIT, resources.exitTexture,
				vertexBufferObjectManager);
		org.andengine.c.c.b.b.a_2 exitItemScaled = new org.andengine.c.c.b.b.a.b_2(exitItem, 1.1f, 1f);
		
		
		menu.a(playItemScaled);
		menu.a(soundItemScaled);
		menu.a(exitItemScaled);       
		// Positions are set after d() and a(false): play at x 600, with exit and sound at 320 and
		// 880, each 280 away from it.
		menu.d();
		menu.a(false);
		
		playItemScaled.b(600, 200);
		soundItemScaled.b(880, 130);
		exitItemScaled.b(320, 130);
		
		menu.a((org.andengine.c.c.b.b_2) this);
		
		// coins float animation
		float[] xCoinsCoords = {410, 314, 450, 530, 670, 750, 890, 640, 320, 790 };
		float[] yCoinsCoords = {530, 370, 430, 370, 460, 370, 470, 360, 460, 450 };
				
		for(int i = 0; i < xCoinsCoords.length; i++) {
			org.andengine.c.e.a_2 coin = new org.andengine.c.e.a_2(xCoinsCoords[i], yCoinsCoords[i],
					resources.coinTexture, vertexBufferObjectManager);
			coin.i(0);
			
			c(coin);
			
			// A new Random is made for each coin, so each coin draws its own scale and timing.
			Random r = new Random();
			// nextInt(2) + 1 is 1 or 2 and nextFloat() + 1 lies in [1, 2), so scale lies in [1,
			// 4); for example 2 * 1.5 = 3.0.
			float scale = (float)((r.nextInt(2) + 1) * (r.nextFloat() + 1));
			org.andengine.c.a.u sequence = new org.andengine.c.a.u(
					new org.andengine.c.a.c_2(scale),
					new org.andengine.c.a.t(0.6f, 0, 0.35f),
					new org.andengine.c.a.t(0.6f, 0.35f, 0, new ModifierListener(this)));
			
			org.andengine.c.a.j loop = new org.andengine.c.a.j(sequence);
			// fromTime is 1 or 2 and toTime adds a fraction below 1, so toTime falls in [1, 3),
			// for example 2 + 0.4 = 2.4; only toTime reaches the s modifier.
			float fromTime = r.nextInt(2) + 1;
			float toTime = fromTime + r.nextFloat();
			org.andengine.c.a.s timedModifier = new org.andengine.c.a.s(0.06f, toTime);
			// Each coin gets two looping modifiers: the timed one and the scale sequence whose
			// last step carries the ModifierListener.
			coin.a(new org.andengine.c.a.j(timedModifier));
			coin.a(loop);
		}		
        
		a((org.andengine.c.c.e) menu);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key code, reporting the key as not handled.
		return false;
	}
}
