/*
 * HiddenBlock registers this with a delay of 100f/1000f on a coin hit, so coinSound comes after
 * blockHitSound; when coinSound is null the callback does nothing.
 */
package com.quanenex.adventure.game.arcade.level;

// plays the coin sound when the timer fires
class CoinCollectListener implements org.andengine.b.b.b.a_2
{
    final HiddenBlock block;
    CoinCollectListener(HiddenBlock pBlock) { block = pBlock;}
    @Override
    public void a(org.andengine.b.b.b.b_2 pTimerHandler) {
        if (block.game.resources.coinSound != null)
        {
            block.game.resources.coinSound.d();
        }
    }
}
