// Stand-in for the engine's texture region (ITextureRegion): a width and a height.
package org.andengine.opengl.c.c;

public class b_2 {
    private float width, height;

    public b_2(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }

    /** getWidth */
    public float b() {
        return width;
    }

    /** getHeight */
    public float c() {
        return height;
    }

    /** setTextureSize */
    public void b(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }
}
