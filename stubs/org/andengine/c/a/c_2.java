// Stand-in for the engine's DelayModifier: waits for its duration.
package org.andengine.c.a;

public class c_2 extends f {
    public c_2(float pDuration) {
        this(pDuration, null);
    }

    public c_2(float pDuration, i pListener) {
        super(pDuration, pListener, null);
    }
}
