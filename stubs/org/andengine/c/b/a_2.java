// Stand-in for the engine's Line: an entity spanning its two end points (its bounds are the box
// around them).
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
    public a_2(float pX1, float pY1, float pX2, float pY2, float pLineWidth,
            org.andengine.opengl.d.e pVBOM) {
        a(pX1, pY1, pX2, pY2);
    }

    /** setPosition of both end points */
    public void a(float pX1, float pY1, float pX2, float pY2) {
        b((pX1 + pX2) / 2, (pY1 + pY2) / 2);
        n(Math.abs(pX2 - pX1), Math.abs(pY2 - pY1));
    }
}
