/*
 * Calls scoreText.i(1.0f) on the shared LevelScene when the modifier it listens to reaches the
 * interface's a(). It keeps no state beyond that scene reference.
 */
package com.quanenex.adventure.game.arcade.level;

/**
 * With the same crosswise forwarding, the interface's a() calls scoreText.i(1.0f), and b() does
 * nothing.
 */
class ScorePanelTweenListener implements org.andengine.c.a.i {
    final LevelScene gameScene;

    ScorePanelTweenListener(LevelScene levelScene) {
        this.gameScene = levelScene;
    }

    @Override
    public void a(org.andengine.g.g.g modifier, Object item) {
        // The item is cast to c_2 before forwarding, so an item of any other type throws
        // ClassCastException.
        b(modifier, (org.andengine.c.c_2) item);
    }

    @Override
    public void b(org.andengine.g.g.g modifier, Object item) {
        a(modifier, (org.andengine.c.c_2) item);
    }

    public void a(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
    }

    public void b(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
        this.gameScene.scoreText.i(1.0f);
    }
}
