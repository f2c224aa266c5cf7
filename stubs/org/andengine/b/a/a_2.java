// Stand-in for the engine's BoundCamera: with bounds enabled, its centre stays where the view lies
// inside the bounds.
package org.andengine.b.a;

public class a_2 extends b_2 {
    private float xMin, yMin, xMax, yMax;
    private boolean boundsEnabled;

    public a_2(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    /** setBoundsEnabled */
    public void a(boolean pEnabled) {
        boundsEnabled = pEnabled;
    }

    /** setBounds */
    public void a(float pXMin, float pYMin, float pXMax, float pYMax) {
        xMin = pXMin;
        yMin = pYMin;
        xMax = pXMax;
        yMax = pYMax;
    }

    /** getBoundsXMin */
    public float b() {
        return xMin;
    }

    /** getBoundsXMax */
    public float c() {
        return xMax;
    }

    /** getBoundsYMax */
    public float d() {
        return yMax;
    }

    @Override
    public void a(float pX, float pY) {
        if (boundsEnabled) {
            pX = clamp(pX, xMin, xMax, j());
            pY = clamp(pY, yMin, yMax, k());
        }
        super.a(pX, pY);
    }

    private static float clamp(float pCenter, float pMin, float pMax, float pSize) {
        if (pMax - pMin < pSize) return (pMin + pMax) / 2;
        return Math.max(pMin + pSize / 2, Math.min(pMax - pSize / 2, pCenter));
    }
}
