package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.level.LevelScene;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

/*
 * Level selection button that will be shown after finishing level.
 * Used to back to level selection, where you can choose any other level.
 * 
 */
class LevelSelectButton extends d{


	final GameManager resources;
	final GameFinishedScene levelScene;
	final int levelNumber;
	final LevelScene board;
	boolean pressed = false;

	LevelSelectButton(GameFinishedScene levelScene, float x, float y, c_2 pITextureRegion,
			e pVertexBufferObjectManager, GameManager resources, int levelNumber, LevelScene board) {
		super(x, y, pITextureRegion, pVertexBufferObjectManager);
		this.levelScene = levelScene;
		this.resources = resources;
		this.levelNumber = levelNumber;
		this.board = board;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);


		if (pSceneTouchEvent.f()){
			if (GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.d();
			pressed = true;
		}
		else if (pSceneTouchEvent.g() && pressed && levelScene.finished){
			resources.camera.a((org.andengine.b.a.a.a_2)null);
			resources.camera.a(0,0,1200,704);
			resources.camera.a((org.andengine.c.c_2)null);
			// Here y is 240, whereas the retry and next buttons use 352, half of 704.
			resources.camera.a(600,240);
			// Same page rule as the stored points: level 25 gives page (25-1)/20 = 1.
			GameManager.getInstance().currentLevel = (levelNumber-1)/20;
			// resetLevelState runs before the old board is disposed, then paused is cleared and the
			// scene switched.
			GameManager.getInstance().resetLevelState();
			board.releaseLevel();
			GameManager.getInstance().paused = false;
			SceneManager.getInstance().transitionToLevelSelect(resources.engine);

		}

		return true;
	}
}
