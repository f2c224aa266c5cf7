/*
 * Pushes a spring's body down in short steps on bounce() and plays a frame animation. That
 * animation's SpringBounceListener may launch the player and schedules the return to rest.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import com.badlogic.gdx.physics.box2d.Body;

public abstract class Spring extends org.andengine.c.e.a_2 {
	public Body body;
	//-99 until the resting height has been recorded
	float restY = -99;
	public boolean bouncing = false;
	public Spring(float pX, float pY, org.andengine.opengl.c.c.c_2 pTextureRegion, org.andengine.opengl.d.e spriteVertexBufferObject) {
		super(pX,pY,pTextureRegion,spriteVertexBufferObject);
		d(this.I()+this.L()/2);
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		this.onUpdate();
	}
	abstract public void onUpdate();
	
	public void bounce(Player player) {
		// Captured only on the first bounce, before any press, so every later reset returns to the
		// untouched height.
		if (this.restY == -99) this.restY = body.getPosition().y;
		this.a(new org.andengine.c.a.j(new org.andengine.c.a.c_2(0.05f, new SpringPressListener(this)),5));
		this.a(new long[]{0,50,200},false,new SpringBounceListener(this,player));
	}
}
