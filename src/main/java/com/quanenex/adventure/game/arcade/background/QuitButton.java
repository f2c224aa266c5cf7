/*
 * Button on a ResetProgressScene that hands a QuitTask to the engine on g() and plays the click
 * sound on f(). It has no pressed flag, so a g() reaching this button acts even without a prior
 * f(). It always returns true.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.e.d;
import org.andengine.e.b.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;

class QuitButton extends d{
	
	final GameManager resources;
	final org.andengine.c.c.e parentScene;
	final ResetProgressScene resetScene;
	
	QuitButton(ResetProgressScene resetScene, float x, float y, c_2 pITextureRegion,
			e pVertexBufferObjectManager, GameManager resources, org.andengine.c.c.e parent) {
		super(x, y, pITextureRegion, pVertexBufferObjectManager);
		this.resetScene = resetScene;
		this.resources = resources;
		this.parentScene = parent;
	}
	
	@Override
    public boolean a(final a_2 pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        
        if (pSceneTouchEvent.g()){
        	// The scene change happens in the task, not in this handler. QuitTask calls
        	// parentScene.d(resetScene) and then resetScene.parentScene.d(0.0f).
        	resources.engine.a(new QuitTask(this));
        }
        else if (pSceneTouchEvent.f()){
        	if (GameManager.getInstance().clickSound != null) GameManager.getInstance().clickSound.d();
        }       
        
        return true;
    }
}
