package com.quanenex.adventure.game.arcade;

import com.quanenex.adventure.game.arcade.scene.SceneManager;

class EngineLoadCallback implements org.andengine.b.b.b.a_2 {
    final GameActivity activity;

    EngineLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        // Unregisters this timer from the engine before the scene manager is initialised.
        activity.i_3.b(timerHandler);
        SceneManager.getInstance().init();
    }
}
