// Stand-in for the engine's TextOptions; the alignment only matters for drawing.
package org.andengine.c.f;

public class c_2 {
    public c_2(org.andengine.g.a.a.a_2 pAlign) {
    }
}
