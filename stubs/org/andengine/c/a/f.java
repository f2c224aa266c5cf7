// Stand-in for the engine's entity modifier base (IEntityModifier): it runs for a duration in
// seconds as its entity updates, calling its listener's started method on its first step and its
// finished method at the end.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.g.g.a.d;
import org.andengine.g.g.g;

public abstract class f implements g<c_2> {
    private static final d LINEAR = new d() {
    };
    private final float duration;
    private final i listener;
    private final d ease;
    private float elapsed;
    private boolean started, finished;

    protected f(float pDuration, i pListener, d pEase) {
        duration = pDuration;
        listener = pListener;
        ease = pEase == null ? LINEAR : pEase;
    }

    /** onUpdate: advances by up to pSeconds and returns the seconds used. */
    public float a(float pSeconds, c_2 pItem) {
        if (finished) return 0;
        if (!started) {
            started = true;
            b(pItem);
            if (listener != null) listener.b(this, (Object) pItem);
        }
        float used = c(pSeconds, pItem);
        if (d()) {
            finished = true;
            if (listener != null) listener.a(this, (Object) pItem);
        }
        return used;
    }

    /** isFinished */
    public boolean e() {
        return finished;
    }

    /** reset: the modifier runs again from its start. */
    public void h() {
        elapsed = 0;
        started = false;
        finished = false;
    }

    /** onModifierStarted hook: reads the entity's start values. */
    protected void b(c_2 pItem) {
    }

    /** Advances the time and applies the eased share of the change. */
    protected float c(float pSeconds, c_2 pItem) {
        float used = Math.max(0, Math.min(pSeconds, duration - elapsed));
        elapsed += used;
        a(pItem, ease.a(elapsed, duration));
        return used;
    }

    /** Whether the time is up. */
    protected boolean d() {
        return elapsed >= duration;
    }

    /** Applies the share pPercent (0 to 1) of the change to the entity. */
    protected void a(c_2 pItem, float pPercent) {
    }
}
