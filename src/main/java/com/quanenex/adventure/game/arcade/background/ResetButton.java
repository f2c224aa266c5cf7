/*
 * Confirm button on a ResetProgressScene that erases saved level progress. f() plays the click
 * sound and sets pressed. A later g() clears the whole "levels" preferences file, makes
 * parentScene current through GameManager.setScene and switches to level select. Touches are
 * always consumed.
 */
package com.quanenex.adventure.game.arcade.background;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.quanenex.adventure.game.arcade.GameActivity;
import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

class ResetButton extends d{
	
	final GameManager resources;
	final org.andengine.c.c.e parentScene;
	final ResetProgressScene resetScene;
	/**
	 * Guards the reset, so only a release that follows a press on this button wipes data.
	 */
	boolean pressed = false;
	
	ResetButton(ResetProgressScene resetScene, float x, float y, c_2 pITextureRegion,
			e pVertexBufferObjectManager, org.andengine.c.c.e parent, GameManager resources) {
		super(x, y, pITextureRegion, pVertexBufferObjectManager);
		this.resetScene = resetScene;
		this.parentScene = parent;
		this.resources = resources;
	}
	
	@Override
    public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        
        if (pSceneTouchEvent.g() && pressed){
        	// Clearing "levels" wipes every "points" page LevelResultsScene writes, so all best
        	// scores and stars are lost.
        	SharedPreferences preferences = GameManager.getInstance().activity.getSharedPreferences("levels", GameActivity.MODE_PRIVATE);
            Editor editor = preferences.edit();
            editor.clear();
            // commit() writes synchronously, so the cleared file is stored before the scene
            // changes; its boolean result is not checked.
            editor.commit();
            // setScene(parentScene) runs before transitionToLevelSelect is started.
            GameManager.getInstance().setScene(parentScene);
            SceneManager.getInstance().transitionToLevelSelect(resources.engine);
        }
        else if (pSceneTouchEvent.f()){
        	if (GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.d();
        	pressed = true;
        }       
        
        return true;
    }
}
