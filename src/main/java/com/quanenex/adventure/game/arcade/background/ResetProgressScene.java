/*
 * Camera-sized overlay with a k(0.5f) backdrop that builds a reset and a quit button. Both buttons
 * are added to this overlay and also passed to the given parent. The constructor stores
 * parentPause before calling addButtons, and both buttons receive parent and GameManager.
 */
package com.quanenex.adventure.game.arcade.background;

import com.quanenex.adventure.game.arcade.scene.GameManager;

import org.andengine.c.b.b_2;
import org.andengine.g.a.c.a_2;
import org.andengine.opengl.d.e;

public class ResetProgressScene extends b_2{
	
	/**
	 * Holds the constructor's parentPause argument. The buttons are built with the separate parent
	 * argument instead.
	 */
	org.andengine.c.a_2 parentScene;
	
	private String displayedText = "0";
	
	private float halfWidth;
	private float halfHeight;
	
	public ResetProgressScene(final e vertexBufferObjectManager, org.andengine.c.c.e parent, org.andengine.c.a_2 parentPause) {
		super( 0, 0, GameManager.getInstance().cameraWidth, GameManager.getInstance().cameraHeight, vertexBufferObjectManager);
		this.a(a_2.i);
		
		float width = GameManager.getInstance().cameraWidth;
		float height = GameManager.getInstance().cameraHeight;
		
		halfWidth = width/2;
		// halfHeight sets the button row 400 below the middle, so with height 704 the row is at y
		// -48.
		halfHeight = height/2;

		// Fullscreen color painter
		b_2 painterRectangle = new b_2(J()/2,L()/2,width, height, vertexBufferObjectManager);
		painterRectangle.a(a_2.b);
		painterRectangle.k(0.5f);
		c(painterRectangle);

		parentScene = parentPause;
		addButtons(GameManager.getInstance(),parent);
	}
	
	private void addButtons(GameManager resources, org.andengine.c.c.e parent) {
		
		e vertexBufferObjectManager = resources.vertexBufferObjectManager;

		// Buttons sit 120 either side of halfWidth at halfHeight - 400; with width 1200 that gives
		// x 720 for reset and 480 for quit.
		ResetButton reset = new ResetButton(this, halfWidth + 120  , halfHeight-400, resources.resetButtonRegion, vertexBufferObjectManager, parent, resources);
		// QuitButton takes resources before parent; ResetButton takes them in the other order.
		QuitButton quit = new QuitButton(this, halfWidth - 120 , halfHeight-400, resources.quitButtonRegion, vertexBufferObjectManager, resources, parent);

		c(reset);
		c(quit);

		// Both buttons are also handed to the parent scene they keep a reference to.
		parent.a((org.andengine.c.c.d) reset);
		parent.a((org.andengine.c.c.d) quit);
	}
}
