// Stand-in for the engine's LoopEntityModifier: runs its modifier pCount times (forever without a
// count), then calls its own listener's finished method.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class j extends f {
    private final f modifier;
    private final int count;
    private int done;

    public j(f pModifier) {
        this(pModifier, -1, null);
    }

    public j(f pModifier, int pCount) {
        this(pModifier, pCount, null);
    }

    public j(f pModifier, int pCount, i pListener) {
        // Duration 0 goes up here, while the engine's LoopEntityModifier reports the inner
        // duration times the count, or infinity.
        super(0, pListener, null);
        modifier = pModifier;
        count = pCount;
    }

    @Override
    protected float c(float pSeconds, c_2 pItem) {
        float used = 0;
        while (!d()) {
            float step = modifier.a(pSeconds - used, pItem);
            used += step;
            if (!modifier.e()) break;
            done++;
            if (!d()) modifier.h();
            if (step <= 0 && count < 0) break;
        }
        return used;
    }

    @Override
    protected boolean d() {
        return count >= 0 && done >= count;
    }

    @Override
    public void h() {
        super.h();
        done = 0;
        modifier.h();
    }
}
