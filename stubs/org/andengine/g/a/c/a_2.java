// Stand-in for the engine's Color: red, green, blue and alpha from 0 to 1.
package org.andengine.g.a.c;

public class a_2 {
    /** white */
    public static final a_2 a = new a_2(1, 1, 1, 1);
    /** black */
    public static final a_2 b = new a_2(0, 0, 0, 1);
    /** red */
    public static final a_2 h = new a_2(1, 0, 0, 1);
    /** transparent */
    public static final a_2 i = new a_2(0, 0, 0, 0);

    public final float red, green, blue, alpha;

    public a_2(float pRed, float pGreen, float pBlue, float pAlpha) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
        alpha = pAlpha;
    }
}
