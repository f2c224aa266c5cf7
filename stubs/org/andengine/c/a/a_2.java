// Stand-in for the engine's AlphaModifier.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class a_2 extends f {
    private final float from, to;

    public a_2(float pDuration, float pFrom, float pTo) {
        this(pDuration, pFrom, pTo, null);
    }

    public a_2(float pDuration, float pFrom, float pTo, i pListener) {
        super(pDuration, pListener, null);
        from = pFrom;
        to = pTo;
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        ((org.andengine.c.a_2) pItem).k(from + (to - from) * pPercent);
    }
}
