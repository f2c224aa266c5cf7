// Stand-in for the engine's RectangularShape: an entity with a size that can be touched.
package org.andengine.c.d;

public abstract class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {
    protected a_2(float pX, float pY, float pWidth, float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    /** onAreaTouched: not taken unless a subclass takes it. */
    @Override
    public boolean a(org.andengine.e.b.a_2 pEvent, float pLocalX, float pLocalY) {
        return false;
    }

    /** onDraw: nothing is drawn. */
    public void a(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
    }
}
