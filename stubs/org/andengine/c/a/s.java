// Stand-in for the engine's RotationByModifier: turns the entity by an angle in degrees.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class s extends f {
    private final float by;
    private float from;

    public s(float pDuration, float pRotation) {
        super(pDuration, null, null);
        by = pRotation;
    }

    @Override
    protected void b(c_2 pItem) {
        from = ((org.andengine.c.a_2) pItem).N();
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        pItem.e(from + by * pPercent);
    }
}
