/*
 * Per-frame handler for a level's goal flag. On the first frame that the unfinished player
 * overlaps the flag with H() above flag.H() minus a quarter of player.J(), it ends the level. It
 * disables the player's body, moves ground, then positions, sinks and freezes the player. It also
 * stops the music, plays flagSound and adds a life bonus and a height bonus. The height bonus
 * appears in a label that rises and then fades through ScoreTextFadeListener.
 */
package com.quanenex.adventure.game.arcade.level;

import android.util.Log;

// checks whether the player reached the goal flag and awards points by grab height
class FlagScoreHandler implements org.andengine.b.b.c_2 {
    final LevelScene level;
    final org.andengine.c.e.h flag;
    final org.andengine.c.e.a_2 ground;
    final float targetY;
    /**
     * Set at the end of the first hit, so the whole sequence runs once per handler.
     */
    boolean triggered;

    FlagScoreHandler(LevelScene pLevel, org.andengine.c.e.h pFlag, org.andengine.c.e.a_2 pGround, float pTargetY) {
        level = pLevel;
        flag = pFlag;
        ground = pGround;
        targetY = pTargetY;
        triggered = false;
    }

    @Override
    public void p_() {
    }

    @Override
    public void a_(float pSecondsElapsed) {
        // flag!
        if (!triggered &&
                flag.a(level.player) && !level.player.finished &&
                level.player.H() > flag.H() - level.player.J() / 4) {
            // score points!
            Log.e("aa", "flaga");
            level.player.getBody().setActive(false);
            // lastScore holds the score from before the life bonus and the flag bonus added below.
            level.resources.lastScore = level.score;
            // Target example: targetY 100, flag.L() 400 and ground.L() 60 give 100 - 200 + 30 + 40
            // = -30.
            ground.a(new org.andengine.c.a.m(1f, ground.I(), targetY - flag.L() / 2 + ground.L() / 2 + 40));
            level.player.unregisterConnector();
            // Caps player.I() at 100 below flag.I() + flag.L()/2; e.g. flag.I() 300 and flag.L()
            // 400 cap it at 400.
            if (level.player.I() > flag.I() +flag.L()/2 - 100)
            {
                level.player.d(flag.I() +flag.L()/2 - 100);
            }
            // A form of 0 or below uses the offset 24, and higher forms use 28.
            if (level.player.form < 1) {
                level.player.c(flag.H() - 24);
            } else {
                level.player.c(flag.H() - 28);
            }
            level.flagReached = true;
            level.levelCompleted = true;

            level.player.showFootHit(); // slide!
            level.player.sinkInto(targetY - flag.L() / 2 + level.player.L() / 2 - 5, level);
            if (level.backgroundMusic != null) {
                level.backgroundMusic.e();
            }
            if (level.resources.flagSound != null) {
                level.resources.flagSound.d();
            }
            level.player.setFrozen(true);
            // add to score
            level.score = level.score + level.player.getLife() * 500;

            triggered = true;
            // scoreboard!

            // golden flag 2500, 2000, 1500, 1000, else 500
            Log.e("dupa", level.player.I()+"   "+ground.I());
            // Uses the capped player.I(); e.g. 450 / 500 = 0.9 passes 0.84 but not 0.97 and earns
            // 2000. A ground.I() of 0 gives Infinity, which earns 2500 when player.I() is
            // positive, or NaN, which fails every test and earns 500.
            float ratio = level.player.I()/ground.I();

            Log.e("scorecounter", ""+ratio);

            final org.andengine.c.f.b_2 label = new org.andengine.c.f.b_2(level.player.H() + 100, level.player.I(), level.resources.scoreFont, "12345678", level.vertexBufferObjectManager);
            if (ratio > 0.97f)
            {
                level.addScore(2500);
                label.a("2500");
            }
            else if (ratio > 0.84f)
            {
                level.addScore(2000);
                label.a("2000");
            }
            else if (ratio > 0.71f)
            {
                level.addScore(1500);
                label.a("1500");
            }
            else if (ratio > 0.58f)
            {
                level.addScore(1000);
                label.a("1000");
            }
            else
            {
                level.addScore(500);
                label.a("500");
            }
            // The label moves from its I() to I() + 130 over 1 second, and its listener fades it
            // afterwards; the modifier is attached before level.c adds the label.
            label.a(new org.andengine.c.a.m(1f,label.I(), label.I() + 130, new ScoreTextFadeListener(this, label)));
            level.c(label);
        }
    }
}
