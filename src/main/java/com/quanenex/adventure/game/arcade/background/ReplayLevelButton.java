/*
 * Button that restarts the level at levelIndex. The first branch calls d() on clickSound when it
 * is set and marks the button pressed. Once pressed, the second branch acts only while
 * parentScene.displayed is true. It resets the camera, calls n() on the layer, clears
 * levelInProgress and then asks SceneManager to start the level through game.engine.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

class ReplayLevelButton extends org.andengine.c.e.d {

	final LevelResultsScene parentScene;
	
	final GameManager game;
	
	final LevelScene layer;
	
	final int levelIndex;
	
	ReplayLevelButton(LevelResultsScene parent, float x,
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
				// The camera gets 1200 by 704, then null, then 600 and 352, which are the halves
				// of that size.
				game.camera.a(0, 0, 1200, 704);
				game.camera.a((org.andengine.c.c_2)null);
				game.camera.a(600, 352);
				layer.n();
				
				GameManager.getInstance().levelInProgress = false;
				
				SceneManager.getInstance().startLevel(game.engine,levelIndex);
			}
		}
		
		return true;
	}

}
