/*
 * A background sprite for LevelSelectScene. Its b(...) override runs the base b(...) and then
 * calls d() on the GL state argument. It is built at the same size and position as
 * LoadingBackground.
 */
package com.quanenex.adventure.game.arcade.level;

class LevelSelectBackground extends org.andengine.c.e.h {
    final LevelSelectScene levelSelectScene;

    LevelSelectBackground(LevelSelectScene scene, float x, float y, float width, float height, org.andengine.opengl.c.c.b_2 textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, width, height, textureRegion, vertexBufferObjectManager);
        levelSelectScene = scene;
    }

    @Override
    protected void b(org.andengine.opengl.util.f glState, org.andengine.b.a.b_2 camera) {
        super.b(glState, camera);
        glState.d();
    }
}
