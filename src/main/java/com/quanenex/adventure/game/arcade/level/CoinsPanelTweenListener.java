/*
 * Modifier listener for the coins panel. It keeps only the scene reference and reads coinsText at
 * call time, so it acts on whatever text entity the scene holds when the callback fires.
 */
package com.quanenex.adventure.game.arcade.level;

/**
 * This acts on coinsText: through the crosswise forwarding, the interface's a() calls
 * coinsText.i(1.0f), and b() does nothing.
 */
class CoinsPanelTweenListener implements org.andengine.c.a.i {
    final LevelScene gameScene;

    CoinsPanelTweenListener(LevelScene levelScene) {
        this.gameScene = levelScene;
    }

    @Override
    public void a(org.andengine.g.g.g modifier, Object item) {
        b(modifier, (org.andengine.c.c_2) item);
    }

    @Override
    public void b(org.andengine.g.g.g modifier, Object item) {
        a(modifier, (org.andengine.c.c_2) item);
    }

    public void a(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
    }

    public void b(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
        this.gameScene.coinsText.i(1.0f);
    }
}
