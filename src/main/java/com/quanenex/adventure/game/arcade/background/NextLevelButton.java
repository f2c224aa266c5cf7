/*
 * Button on a GameFinishedScene that moves on to the following level. f() plays the click sound if
 * it is loaded and sets pressed. g() acts only when pressed is set and levelScene.finished is
 * true: it resets the camera, clears level state, frees the board and starts level levelIndex+1.
 * It always returns true, consuming the touch whatever super.a returned.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

// Puts player to the next level
class NextLevelButton extends d{

	final GameManager resources;
	final GameFinishedScene levelScene;
	final LevelScene board;
	final int levelIndex;
	/**
	 * Set only by f(), so a g() with no earlier f() on this button does nothing.
	 */
	boolean pressed = false;


	NextLevelButton(GameFinishedScene levelScene, float x, float y, c_2 pITextureRegion,
			e pVertexBufferObjectManager, GameManager resources, LevelScene board, int levelIndex) {
		super(x, y, pITextureRegion, pVertexBufferObjectManager);
		this.levelScene = levelScene;
		this.resources = resources;
		this.board = board;
		this.levelIndex = levelIndex;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);


		if (pSceneTouchEvent.f()){
			if (GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.d();
			pressed = true;
		}
		else if (pSceneTouchEvent.g() && pressed && levelScene.finished){
			resources.camera.a(0,0,1200,704);
			resources.camera.a((org.andengine.c.c_2)null);
			resources.camera.a(600,352);
			// Same order as level select: resetLevelState, then releaseLevel, then paused cleared.
			GameManager.getInstance().resetLevelState();
			board.releaseLevel();
			GameManager.getInstance().paused = false;
			// For example, levelIndex 4 transitions to level 5.
			SceneManager.getInstance().transitionToLevel(resources.engine, levelIndex+1);

		}

		return true;
	}
}
