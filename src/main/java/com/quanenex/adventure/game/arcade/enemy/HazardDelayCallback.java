package com.quanenex.adventure.game.arcade.enemy;

import com.quanenex.adventure.game.arcade.scene.GameManager;

/**
 * Fires 0.6 s after spawn. It plays the current effect, which onSpawn has just set to
 * defaultTrack, unless that track is null.
 */
class HazardDelayCallback implements org.andengine.b.b.b.a_2 {
    final BaseEnemy enemy;

    HazardDelayCallback(BaseEnemy owner) {
        enemy = owner;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        if (GameManager.getInstance().currentEffect != null) {
            GameManager.getInstance().currentEffect.play();
        }
    }
}
