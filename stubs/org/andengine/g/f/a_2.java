// Stand-in for the engine's MathUtils.
package org.andengine.g.f;

public class a_2 {
    /** degToRad */
    public static float b(float pDegrees) {
        return (float) Math.toRadians(pDegrees);
    }
}
