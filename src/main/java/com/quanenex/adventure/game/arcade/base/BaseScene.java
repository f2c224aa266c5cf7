/*
 * Abstract base for scenes. Each instance copies the GameManager singleton's camera, activity and
 * vertexBufferObjectManager into fields, then both constructors call createScene. Subclasses
 * supply scene setup, back-key and key handling, resource unloading and their SceneType.
 */
package com.quanenex.adventure.game.arcade.base;

import android.app.Activity;
import android.view.KeyEvent;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneType;

import org.andengine.c.c.e;

public abstract class BaseScene extends e 
{
	// ===========================================================
	// Fields
	// ===========================================================
	
	public GameManager resources = GameManager.getInstance();
	public org.andengine.b.a.a_2 camera = resources.camera;
	protected Activity activity = resources.activity;
	public org.andengine.opengl.d.e vertexBufferObjectManager = resources.vertexBufferObjectManager;
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public BaseScene()
	{
		// Base field initializers have run by now, but a subclass's own field initializers have
		// not, so createScene must not depend on them.
		this.createScene();
	}
	
	// Fake constructor for inherited subclasses
	public BaseScene(int x){
		// x is ignored; this constructor behaves like the no-argument one.
		this.createScene();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public abstract void createScene();
	
	public abstract void onBackKeyPressed();
	
	public abstract void unloadResources();
	
	public abstract SceneType getSceneType();
	
	public abstract boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent);

}
