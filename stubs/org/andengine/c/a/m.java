// Stand-in for the engine's MoveYModifier.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.g.g.a.d;

public class m extends f {
    private final float from, to;

    public m(float pDuration, float pFrom, float pTo) {
        this(pDuration, pFrom, pTo, null, null);
    }

    public m(float pDuration, float pFrom, float pTo, i pListener) {
        this(pDuration, pFrom, pTo, pListener, null);
    }

    public m(float pDuration, float pFrom, float pTo, d pEase) {
        this(pDuration, pFrom, pTo, null, pEase);
    }

    public m(float pDuration, float pFrom, float pTo, i pListener, d pEase) {
        super(pDuration, pListener, pEase);
        from = pFrom;
        to = pTo;
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        ((org.andengine.c.a_2) pItem).d(from + (to - from) * pPercent);
    }
}
