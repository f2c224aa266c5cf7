// Stand-in for one of the engine's ease functions (eased linearly here).
package org.andengine.g.g.a;

public class b_2 implements d {
    private static final b_2 INSTANCE = new b_2();

    /** getInstance */
    public static b_2 a() {
        return INSTANCE;
    }
}
