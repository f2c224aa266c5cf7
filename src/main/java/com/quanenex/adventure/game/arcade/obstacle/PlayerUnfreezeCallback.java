/*
 * Handler callback that playAction registers with 1f; it only clears frozen and leaves
 * actionLocked unchanged.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class PlayerUnfreezeCallback implements org.andengine.b.b.b.a_2 {
    final Player player;

    PlayerUnfreezeCallback(Player pPlayer) {
        player = pPlayer;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        player.setFrozen(false);
    }
}
