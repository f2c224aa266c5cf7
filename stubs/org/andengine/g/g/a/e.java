// Stand-in for one of the engine's ease functions (eased linearly here).
package org.andengine.g.g.a;

public class e implements d {
    private static final e INSTANCE = new e();

    /** getInstance */
    public static e a() {
        return INSTANCE;
    }
}
