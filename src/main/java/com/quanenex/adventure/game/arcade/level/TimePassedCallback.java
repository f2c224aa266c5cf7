/*
 * On its timer callback, logs a line and passes a new PauseScene to the LevelScene's a(). The
 * PauseScene is built from the scene's camera, resources, level number and music, and the call
 * passes the flags false, true and true.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

class TimePassedCallback implements org.andengine.b.b.b.a_2 {
    final LevelScene gameScene;

    TimePassedCallback(LevelScene levelScene) {
        this.gameScene = levelScene;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        Log.e("dev", "onTimePassed");
        this.gameScene.a(new PauseScene(this.gameScene.camera, this.gameScene.resources, this.gameScene.vertexBufferObjectManager, this.gameScene, this.gameScene.resources.engine, this.gameScene.levelNumber, this.gameScene.backgroundMusic), false, true, true);
    }
}
