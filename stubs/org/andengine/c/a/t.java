// Stand-in for the engine's ScaleModifier.
package org.andengine.c.a;

import org.andengine.c.c_2;
import org.andengine.g.g.a.d;

public class t extends f {
    private final float fromX, toX, fromY, toY;

    public t(float pDuration, float pFrom, float pTo) {
        this(pDuration, pFrom, pTo, null, null);
    }

    public t(float pDuration, float pFrom, float pTo, i pListener) {
        this(pDuration, pFrom, pTo, pListener, null);
    }

    public t(float pDuration, float pFrom, float pTo, d pEase) {
        this(pDuration, pFrom, pTo, null, pEase);
    }

    /**
     * This constructor is private here, while the engine's ScaleModifier offers the
     * listener-and-ease constructor publicly.
     */
    private t(float pDuration, float pFrom, float pTo, i pListener, d pEase) {
        super(pDuration, pListener, pEase);
        fromX = fromY = pFrom;
        toX = toY = pTo;
    }

    public t(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        super(pDuration, null, null);
        fromX = pFromX;
        toX = pToX;
        fromY = pFromY;
        toY = pToY;
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        org.andengine.c.a_2 entity = (org.andengine.c.a_2) pItem;
        entity.g(fromX + (toX - fromX) * pPercent);
        entity.h(fromY + (toY - fromY) * pPercent);
    }
}
