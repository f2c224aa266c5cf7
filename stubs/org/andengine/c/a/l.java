// Stand-in for the engine's MoveXModifier.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.g.g.a.d;

public class l extends f {
    private final float from, to;

    public l(float pDuration, float pFrom, float pTo, d pEase) {
        this(pDuration, pFrom, pTo, null, pEase);
    }

    public l(float pDuration, float pFrom, float pTo, i pListener) {
        this(pDuration, pFrom, pTo, pListener, null);
    }

    public l(float pDuration, float pFrom, float pTo, i pListener, d pEase) {
        super(pDuration, pListener, pEase);
        from = pFrom;
        to = pTo;
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        ((org.andengine.c.a_2) pItem).c(from + (to - from) * pPercent);
    }
}
