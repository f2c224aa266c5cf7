/*
 * Restores world navigation on the level-select scene after a backward move. The untyped a(...)
 * forwards to the typed b(...), which sets inputEnabled back to true. The untyped b(...) forwards
 * to the typed a(...), which does nothing.
 */
package com.quanenex.adventure.game.arcade.level;

class PreviousWorldMoveListener implements org.andengine.c.a.i {
    final PreviousWorldButton previousWorldButton;

    PreviousWorldMoveListener(PreviousWorldButton button) {
        previousWorldButton = button;
    }

    @Override
    public void a(org.andengine.g.g.g modifier, Object item) {
        b(modifier, (org.andengine.c.c_2) item);
    }

    public void a(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
    }

    @Override
    public void b(org.andengine.g.g.g modifier, Object item) {
        a(modifier, (org.andengine.c.c_2) item);
    }

    public void b(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
        previousWorldButton.levelSelectScene.inputEnabled = true;
    }
}
