/*
 * Callback that startAttack registers with .16f to leave the attack state. With horizontal motion
 * it calls updateAnim when the y speed is 0 and updateMovementAnim otherwise. When still, it sets
 * the idle value, 11 for form 2 and 0 otherwise, unless the player is airborne with a saved value
 * from before the attack.
 */
package com.quanenex.adventure.game.arcade.obstacle;

class PlayerLandingCallback implements org.andengine.b.b.b.a_2 {
    final Player player;
    final int savedState;

    PlayerLandingCallback(Player pPlayer, int pSaved) {
        player = pPlayer;
        savedState = pSaved;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        if (player.body.getLinearVelocity().x != 0) {
            if (player.body.getLinearVelocity().y == 0) player.updateAnim();
            else player.updateMovementAnim();
        } else if (savedState == 21 || savedState == 10) {
            if (player.form == 2) player.k(11);
            else player.k(0);
        } else {
            if (player.body.getLinearVelocity().y == 0) {
                if (player.form == 2) player.k(11);
                else player.k(0);
            } else player.k(savedState);
        }
    }
}
