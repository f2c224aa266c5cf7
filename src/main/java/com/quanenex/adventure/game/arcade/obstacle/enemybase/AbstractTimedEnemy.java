/*
 * Abstract a_2 base that awards a coin when it is defeated. At construction it fetches the
 * LevelScene from the GameManager singleton. Each frame it runs the superclass step and then
 * update. onDefeated raises coinCount, calls animateCoins and then W, d(false) and f(true).
 */
package com.quanenex.adventure.game.arcade.obstacle.enemybase;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.level.LevelScene;

import org.andengine.b.a.b_2;
import org.andengine.c.e.a_2;
import org.andengine.opengl.c.c.c_2;
import org.andengine.opengl.d.e;
import org.andengine.opengl.util.f;

public abstract class AbstractTimedEnemy extends a_2{

	LevelScene game;
	
	public AbstractTimedEnemy(final float pX, final float pY, final c_2 pTextureRegion, final e pRectangleVertexBufferObject, boolean loop) {
		super(pX, pY, pTextureRegion, pRectangleVertexBufferObject);
		e(true);
		// Eight durations: four of 200 followed by four of 0.
		a(new long[]{200,200,200,200,0,0,0,0});
		// Read once here, so GameManager's levelScene must be set before any such enemy is built.
		this.game = GameManager.getInstance().levelScene;
		
	}
	
	@Override
	protected void b(final f pGLState, final b_2 pCamera) {
		super.b(pGLState, pCamera);
		pGLState.d();
	}
	
	public void onDefeated()
	{
		// The count is raised before animateCoins runs, so the animation sees the new total.
		game.coinCount++;
		game.animateCoins();
		W();
		this.d(false);
		f(true);
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		update();
	}
	
	public abstract void update();

}
