// Stand-in for the engine's TimerHandler: adds up the elapsed time and calls its callback when the
// interval is reached; with auto-reset it then starts the next interval.
package org.andengine.b.b.b;

public class b_2 implements org.andengine.b.b.c_2 {
    private float seconds, elapsed;
    private final boolean autoReset;
    private final a_2 callback;
    private boolean fired;

    public b_2(float pSeconds, a_2 pCallback) {
        this(pSeconds, false, pCallback);
    }

    public b_2(float pSeconds, boolean pAutoReset, a_2 pCallback) {
        seconds = pSeconds;
        autoReset = pAutoReset;
        callback = pCallback;
    }

    /** setTimerSeconds */
    public void b(float pSeconds) {
        seconds = pSeconds;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        if (fired) return;
        elapsed += pSecondsElapsed;
        while (!fired && elapsed >= seconds) {
            if (autoReset) {
                elapsed -= seconds;
                if (seconds <= 0) elapsed = 0;
            } else {
                fired = true;
            }
            callback.a(this);
            if (seconds <= 0) break;
        }
    }

    @Override
    public void p_() {
        elapsed = 0;
        fired = false;
    }
}
