/*
 * Counts the level's remaining time down on each timer callback, refreshes the on-screen time
 * text, and calls killPlayer once the time is gone. The first tick at 50 or below adds a hurry-up
 * label to the HUD and plays its sound. It then hands the label to a HurryUpTweenListener. All
 * state except the one-time flag lives on the shared LevelScene: paused, timeLeft, timeText and
 * hud.
 */
package com.quanenex.adventure.game.arcade.level;

class CountdownTimerHandler implements org.andengine.b.b.b.a_2 {
    final LevelScene gameScene;
    /**
     * Keeps the hurry-up label and sound to the first qualifying tick of this handler; nothing in
     * this class resets it.
     */
    boolean hurryUpShown;

    CountdownTimerHandler(LevelScene levelScene) {
        this.gameScene = levelScene;
        this.hurryUpShown = false;
    }

    @Override
    public void a(org.andengine.b.b.b.b_2 timerHandler) {
        // While paused the whole body is skipped, timeLeft included, so the countdown resumes at
        // the same value.
        if (!this.gameScene.paused) {
            if (this.gameScene.timeLeft > 0) {
                if (this.gameScene.timeLeft <= 50 && !this.hurryUpShown) {
                    this.gameScene.timeText.a(new org.andengine.c.a.j(new org.andengine.c.a.u(new org.andengine.c.a.t(0.9f, 1.0f, 1.1f), new org.andengine.c.a.t(0.9f, 1.1f, 1.0f))));
                    this.hurryUpShown = true;
                    org.andengine.c.f.b_2 hurryText = new org.andengine.c.f.b_2(600.0f, 450.0f, this.gameScene.resources.font, this.gameScene.resources.activity.getString(com.quanenex.adventure.game.arcade.R.string.hurry_up), this.gameScene.vertexBufferObjectManager);
                    this.gameScene.hud.c(hurryText);
                    if (this.gameScene.resources.hurryUpSound != null) {
                        this.gameScene.resources.hurryUpSound.d();
                    }
                    this.gameScene.a(new org.andengine.c.a.c_2(2.0f, new HurryUpTweenListener(this, hurryText)));
                }
                this.gameScene.timeText.a(this.gameScene.resources.activity.getString(com.quanenex.adventure.game.arcade.R.string.time) + "\n" + this.gameScene.timeLeft);
            } else {
                // Reached once timeLeft is 0 or below; the time text is not refreshed on this
                // path.
                this.gameScene.killPlayer(true, true);
            }
            // The decrement runs after either branch. With timeLeft 51, the text shows 51 and the
            // value becomes 50; on the next tick the text shows 50 and the hurry-up fires.
            this.gameScene.timeLeft--;
        }
    }
}
