// Stand-in for one of the engine's ease functions (eased linearly here).
package org.andengine.g.g.a;

public class a_2 implements d {
    private static final a_2 INSTANCE = new a_2();

    /** getInstance */
    public static a_2 a() {
        return INSTANCE;
    }
}
