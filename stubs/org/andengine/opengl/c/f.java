// Stand-in for the engine's TextureOptions (filtering presets); nothing is drawn.
package org.andengine.opengl.c;

public class f {
    /** bilinear */
    public static final f b = new f();
}
