// Stand-in for the engine's BitmapTextureAtlas: with no GL, it only records whether it is loaded.
package org.andengine.opengl.c.a;

public class c {
    private boolean loaded;

    /**
     * Ignores every argument, unlike AndEngine's atlas, which keeps its size and options.
     */
    public c(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight,
            org.andengine.opengl.c.f pOptions) {
    }

    /** load */
    public void a() {
        loaded = true;
    }

    /** unload */
    public void b() {
        loaded = false;
    }

    /** isLoadedToHardware */
    public boolean c() {
        return loaded;
    }
}
