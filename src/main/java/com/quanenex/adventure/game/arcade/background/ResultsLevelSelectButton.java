/*
 * Touch handler for the level-select button on LevelResultsScene. An event where f() is true plays
 * the click sound and arms the button, and a later g() acts only when the scene's displayed flag
 * is true. The action calls the camera's a() overloads with null, with 0, 0, 1200 and 704, and
 * with 600 and 240. It then picks the world from the 1-based level number, resets GameManager's
 * level state, and calls layer.n() before transitionToLevelSelect.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

/**
 * Goes back to level select for the world of the finished level, and only once results are shown.
 */
class ResultsLevelSelectButton extends org.andengine.c.e.d {
	
	final LevelResultsScene parentScene;
	
	final GameManager game;
	
	final int levelNumber;
	
	final LevelScene layer;
	
	ResultsLevelSelectButton(LevelResultsScene parent, float x,
			float y,
			org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo,
			GameManager game,
			int levelNumber,
			LevelScene layer) {
		super(x, y, region, vbo);
		this.parentScene = parent;
		this.game = game;
		this.levelNumber = levelNumber;
		this.layer = layer;
		
	}
	
	boolean pressed = false;
	
	@Override
	public boolean a(org.andengine.e.b.a_2 e, float x,
			float y) {
		super.a(e, x, y);
		
		if (e.f())
		{
			if (GameManager.getInstance().clickSound != null)
			{
				GameManager.getInstance().clickSound.d();
			}
			pressed = true;
		}
		else if (e.g() && pressed)
		{
			if (parentScene.displayed)
			{
				game.camera.a((org.andengine.b.a.a.a_2)null);
				game.camera.a(0, 0, 1200, 704);
				game.camera.a((org.andengine.c.c_2)null);
				// The camera y here is 240, not 352 (half of 704) as in the replay and next-level
				// buttons.
				game.camera.a(600, 240);
				
				// 20 levels per world: level 20 gives world 0, and level 21 gives world 1.
				GameManager.getInstance().selectedWorld = (levelNumber - 1)/20;
				GameManager.getInstance().resetLevelState();
				
				layer.n();
				
				// Cleared before transitionToLevelSelect is called, so it is already false when
				// the transition runs.
				GameManager.getInstance().levelInProgress = false;
				
				SceneManager.getInstance().transitionToLevelSelect(game.engine);
			}
		}
		
		return true;
	}
	

}
