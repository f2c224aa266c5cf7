// Stand-in for the engine's GLState: nothing is drawn, so every call does nothing.
package org.andengine.opengl.util;

public class f {
    /** enableDither */
    public void d() {
    }

    /** pushModelViewGLMatrix */
    public void j() {
    }

    /** popModelViewGLMatrix */
    public void k() {
    }

    /** translateModelViewGLMatrixf */
    public void a(float pX, float pY, float pZ) {
    }
}
