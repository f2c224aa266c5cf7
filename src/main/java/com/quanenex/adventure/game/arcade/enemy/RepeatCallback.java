/*
 * When the timer fires, hands the FallingBlock's a a new FallingBlockUpdater that links back to
 * this callback.
 */
package com.quanenex.adventure.game.arcade.enemy;

class RepeatCallback implements org.andengine.b.b.b.a_2 {
    final FallingBlock listener;

    RepeatCallback(FallingBlock listener) {
        this.listener = listener;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        listener.a(new FallingBlockUpdater(this));
    }
}
