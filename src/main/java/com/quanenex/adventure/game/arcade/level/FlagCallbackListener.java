/*
 * Timer callback holding an ItemBlock. When fired it plays the scene's coinSound if that is
 * loaded, reaching it through owner.scene, and otherwise does nothing.
 */
package com.quanenex.adventure.game.arcade.level;

// plays the coin sound when the timer fires
class FlagCallbackListener implements org.andengine.b.b.b.a_2 {
    final ItemBlock owner;
    FlagCallbackListener(ItemBlock owner) { this.owner = owner;}
    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        if (owner.scene.resources.coinSound != null)
        {
            owner.scene.resources.coinSound.d();
        }
    }
}
