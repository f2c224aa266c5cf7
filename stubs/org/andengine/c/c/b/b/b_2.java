// Stand-in for the engine's SpriteMenuItem: a sprite with an ID.
package org.andengine.c.c.b.b;

public class b_2 extends org.andengine.c.e.h implements a_2 {
    private final int id;

    public b_2(int pID, org.andengine.opengl.c.c.b_2 pRegion, org.andengine.opengl.d.e pVBOM) {
        super(0, 0, pRegion, pVBOM);
        id = pID;
    }

    @Override
    public int b() {
        return id;
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
