/*
 * FlagScoreHandler attaches this to the 1-second m that moves its bonus label by 130. b does
 * nothing, and a registers on the label an a_2 going from 1 to 0 over 0.3.
 */
package com.quanenex.adventure.game.arcade.level;

// fades out the score text once it has risen
class ScoreTextFadeListener implements org.andengine.c.a.i
{
    final FlagScoreHandler handler;
    final org.andengine.c.f.b_2 scoreText;

    ScoreTextFadeListener(FlagScoreHandler pHandler, org.andengine.c.f.b_2 text) {
        handler = pHandler;
        scoreText = text;
    }

    @Override
    public void b(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
    }


    @Override
    public void a(org.andengine.g.g.g<org.andengine.c.c_2> pPathModifier, org.andengine.c.c_2 pEntity) {
        scoreText.a(new org.andengine.c.a.a_2(0.3f,1f, 0f));
    }
}
