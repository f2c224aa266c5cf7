/*
 * Shows a loading screen: the shared background region plus a loading text centred at 600, 352.
 * createScene must run before updateScroll, which moves loadingBackground to the world of
 * resources.currentLevel.
 */
package com.quanenex.adventure.game.arcade.level;

import android.view.KeyEvent;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.base.BaseScene;
import com.quanenex.adventure.game.arcade.scene.SceneType;

public class LoadingScene extends BaseScene {

	org.andengine.c.e.h loadingBackground;
	
	@Override
	public void createScene() {
	
		loadingBackground = new LoadingBackground(this, 2475, 352, 5000, 720, resources.backgroundRegion,
				vertexBufferObjectManager);
		c(loadingBackground);
		
		org.andengine.c.f.b_2 text = new org.andengine.c.f.b_2(600, 352, resources.loadingFont, activity.getString(R.string.loading), vertexBufferObjectManager);
		
		c(text);
	}

	@Override
	public void onBackKeyPressed() {
		
	}

	@Override
	public void unloadResources() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_LOADING;
	}
	
	// Moves the background to the world of the level being loaded
	public void updateScroll(){
		
		// Each 20-level world shifts the background by 1250, the same step the level-select screen
		// uses. For example, level 45 falls in 41 to 60 and gets -25, which is 2475 minus 2 ×
		// 1250. Levels above 80 leave the background where it is.
		int curr = resources.currentLevel;
		
		if(curr <= 20){
			loadingBackground.c(2475);
		}
		else if(curr > 20 && curr <= 40){
			loadingBackground.c(1225);
		}
		else if(curr > 40 && curr <= 60){
			loadingBackground.c(-25);
		}
		else if(curr > 60 && curr <= 80){
			loadingBackground.c(-1275);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

}
