/*
 * Starts a fade on the hurry-up label that CountdownTimerHandler added to the HUD, once the c_2
 * item it was registered with calls back.
 */
package com.quanenex.adventure.game.arcade.level;

class HurryUpTweenListener implements org.andengine.c.a.i {
    final CountdownTimerHandler parent;
    final org.andengine.c.f.b_2 hurryUpLabel;

    HurryUpTweenListener(CountdownTimerHandler countdownTimerHandler, org.andengine.c.f.b_2 label) {
        this.parent = countdownTimerHandler;
        this.hurryUpLabel = label;
    }

    @Override
    public void a(org.andengine.g.g.g modifier, Object item) {
        // The calls forward crosswise: the interface's a() runs the typed b(), which fades the
        // label. The interface's b() runs the empty typed a().
        b(modifier, (org.andengine.c.c_2) item);
    }

    @Override
    public void b(org.andengine.g.g.g modifier, Object item) {
        a(modifier, (org.andengine.c.c_2) item);
    }

    public void a(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
    }

    public void b(org.andengine.g.g.g<org.andengine.c.c_2> modifier, org.andengine.c.c_2 entity) {
        // Fade the label out over five seconds.
        this.hurryUpLabel.a(new org.andengine.c.a.a_2(5.0f, 1.0f, 0.0f));
    }
}
