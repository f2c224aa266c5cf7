// Stand-in for the engine's Sprite: a shape showing a texture region, by default at the region's
// size.
package org.andengine.c.e;

public class h extends org.andengine.c.d.a_2 {
    private final org.andengine.opengl.c.c.b_2 region;
    private boolean flippedHorizontal;

    public h(float pX, float pY, org.andengine.opengl.c.c.b_2 pRegion, org.andengine.opengl.d.e pVBOM) {
        this(pX, pY, pRegion.b(), pRegion.c(), pRegion, pVBOM);
    }

    public h(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b_2 pRegion,
            org.andengine.opengl.d.e pVBOM) {
        super(pX, pY, pWidth, pHeight);
        region = pRegion;
    }

    /** setFlippedHorizontal */
    public void i(boolean pFlipped) {
        // This is only stored here, whereas AndEngine's Sprite also flips the drawn texture.
        flippedHorizontal = pFlipped;
    }

    /** isFlippedHorizontal */
    public boolean aA() {
        return flippedHorizontal;
    }
}
