/*
 * Results-screen button that resets the camera and level state, then starts the level after
 * levelIndex. A touch-down plays the click sound and arms pressed. A later release acts only while
 * the parent results scene is displayed. The release resets the camera, clears level state through
 * the GameManager singleton and hands the engine to SceneManager for the transition.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

/**
 * Moves on to levelIndex + 1 once results are shown. It resets level state first, like
 * ResultsLevelSelectButton and unlike ReplayLevelButton.
 */
class ResultsNextLevelButton extends org.andengine.c.e.d {

	final LevelResultsScene parentScene;
	
	final GameManager game;
	
	final LevelScene layer;
	
	final int levelIndex;
	
	ResultsNextLevelButton(LevelResultsScene parent, float x,
			float y,
			org.andengine.opengl.c.c.c_2 region,
			org.andengine.opengl.d.e vbo,
			GameManager game,
			 LevelScene layer,
				int levelIndex) {
		super(x, y, region, vbo);
		this.parentScene = parent;
		this.game = game;
		this.layer = layer;
		this.levelIndex = levelIndex;
		
	}
	
	/**
	 * Set on touch-down and never cleared in this class, so a release only needs some earlier
	 * press on this button.
	 */
	boolean pressed = false;
	
	@Override
	public boolean a(org.andengine.e.b.a_2 e, float x,
			float y) {
		// The superclass sees the touch first and its result is ignored; this method always
		// reports the event as consumed.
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
				// The camera gets 0, 0, 1200, 704 and a null entity before it is recentered, so
				// the next level does not start from the results view.
				game.camera.a(0, 0, 1200, 704);
				game.camera.a((org.andengine.c.c_2)null);
				// Centered at half of 1200 by 704, the same as ReplayLevelButton.
				game.camera.a(600, 352);
				
				// State is reset and layer.n() runs before levelInProgress is cleared and the
				// transition starts; for example, levelIndex 2 loads level 3.
				GameManager.getInstance().resetLevelState();
				layer.n();
				
				GameManager.getInstance().levelInProgress = false;
				
				SceneManager.getInstance().transitionToLevel(game.engine,levelIndex + 1);
			}
		}
		
		return true;
	}

	
}
