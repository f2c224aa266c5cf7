// Stand-in for the engine's Rectangle.
package org.andengine.c.b;

public class b_2 extends org.andengine.c.d.a_2 {
    public b_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVBOM) {
        super(pX, pY, pWidth, pHeight);
    }
}
