// Stand-in for the engine's ColorModifier (red, green and blue).
package org.andengine.c.a;

import org.andengine.c.c_2;

public class b_2 extends f {
    private final org.andengine.g.a.c.a_2 from, to;

    public b_2(float pDuration, org.andengine.g.a.c.a_2 pFrom, org.andengine.g.a.c.a_2 pTo) {
        super(pDuration, null, null);
        from = pFrom;
        to = pTo;
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        ((org.andengine.c.a_2) pItem).b(from.red + (to.red - from.red) * pPercent,
                from.green + (to.green - from.green) * pPercent, from.blue + (to.blue - from.blue) * pPercent);
    }
}
