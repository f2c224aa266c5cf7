// Stand-in for the engine's ButtonSprite: a tiled sprite whose tile 1 shows it pressed (when the
// region has a second tile) and that takes every touch on it.
package org.andengine.c.e;

public class d extends i {
    public d(float pX, float pY, org.andengine.opengl.c.c.c_2 pRegion, org.andengine.opengl.d.e pVBOM) {
        super(pX, pY, pRegion, pVBOM);
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pEvent, float pLocalX, float pLocalY) {
        // Unlike AndEngine's ButtonSprite, a release here notifies no click listener.
        if (pEvent.f() && aG() == 0 && aH() > 1) k(1);
        else if ((pEvent.g() || pEvent.i()) && aG() == 1) k(0);
        return true;
    }
}
