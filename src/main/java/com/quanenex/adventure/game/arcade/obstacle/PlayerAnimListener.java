/*
 * Listener for playAction's action 2, built with the runSpeed in place at that time. b zeroes
 * runSpeed and either freezes motion (when aG() is 9 or 20) or passes aG() to j. a undoes the
 * freeze, restores the saved runSpeed, clears actionLocked and calls updateAnim if input is
 * pending.
 */
package com.quanenex.adventure.game.arcade.obstacle;

import android.util.Log;

class PlayerAnimListener implements org.andengine.c.a.i {
    final Player player;
    int savedSpeed;

    PlayerAnimListener(Player pPlayer) {
        player = pPlayer;
        savedSpeed = player.runSpeed;
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pAnimatedSprite, org.andengine.c.c_2 pCycle) {

        player.runSpeed = 0;
        Log.e("", "" + player.body.getLinearVelocity().y);
        if (player.aG() == 9 || player.aG() == 20) {
            player.freezeMotion();

        } else player.j(player.aG());
    }

    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pAnimatedSprite, org.andengine.c.c_2 pCycle) {
        if (player.velocityFrozen) player.unfreezeMotion();

        player.runSpeed = savedSpeed;
        player.actionLocked = false;
        if (player.aG() != 9 && player.aG() != 20 && player.inputPending) player.updateAnim();
    }
}
