// Stand-in for the engine's FPSLogger: an update handler that logs nothing.
package org.andengine.c.g;

public class c_2 implements org.andengine.b.b.c_2 {
    @Override
    public void a_(float pSecondsElapsed) {
    }

    @Override
    public void p_() {
    }
}
