// Stand-in for one of the engine's ease functions (eased linearly here).
package org.andengine.g.g.a;

public class c_2 implements d {
    private static final c_2 INSTANCE = new c_2();

    /** getInstance */
    public static c_2 a() {
        return INSTANCE;
    }
}
