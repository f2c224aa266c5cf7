// Stand-in for the engine's touch area interface (ITouchArea); every shape is one.
package org.andengine.c.c;

public interface d extends org.andengine.c.c_2 {
    /** onAreaTouched: pLocalX/pLocalY are relative to the area's bottom-left corner. */
    boolean a(org.andengine.e.b.a_2 pEvent, float pLocalX, float pLocalY);
}
