package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.scene.GameManager;

class LevelEventListener implements org.andengine.c.a.i {

	final LevelExitAction owner;
	LevelEventListener(LevelExitAction o)
	{
		owner = o;
	}
	
	@Override
	public void b(org.andengine.g.g.g<org.andengine.c.c_2> pLevel, org.andengine.c.c_2 pScene) {
		
	}

	@Override
	public void a(org.andengine.g.g.g<org.andengine.c.c_2> pLevel, org.andengine.c.c_2 pScene) {
		if (owner.scene.music != null) {
			owner.scene.music.a(0);
			owner.scene.music.d();
		}
		
		owner.scene.stage.q();
		GameManager.getInstance().gameState.levelFinished = true;
		GameManager.getInstance().engine.p().d(0.0f);
		GameManager.getInstance().controls.a(false);
		
		
	}
}
