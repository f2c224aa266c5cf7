/*
 * The play button on the level-select screen. When g() holds, it logs worldIndex and builds a new
 * StoreScene from the scene's camera, resources, engine and current worldIndex. It passes that
 * StoreScene to the scene's a(...) with false, true, true. Otherwise, when f() holds, it calls d()
 * on the click sound. It returns true for every event.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

class StartLevelButton extends org.andengine.c.e.d {
    final LevelSelectScene levelSelectScene;

    StartLevelButton(LevelSelectScene scene, float x, float y, org.andengine.opengl.c.c.c_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, textureRegion, vertexBufferObjectManager);
        levelSelectScene = scene;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 touchEvent, float touchX, float touchY) {
        super.a(touchEvent, touchX, touchY);
        if (touchEvent.g()) {
            Log.e("aa", levelSelectScene.worldIndex + "");
            levelSelectScene.a(new StoreScene(levelSelectScene.camera, levelSelectScene.resources, levelSelectScene.vertexBufferObjectManager, levelSelectScene, levelSelectScene.resources.engine, false, levelSelectScene.worldIndex, null, false), false, true, true);
        } else if (touchEvent.f()) {
            if (levelSelectScene.resources.clickSound != null) {
                levelSelectScene.resources.clickSound.d();
            }
        }
        return true;
    }
}
