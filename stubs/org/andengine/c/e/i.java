// Stand-in for the engine's TiledSprite: a sprite showing one tile of a tiled region.
package org.andengine.c.e;

public class i extends h {
    private final int tileCount;
    private int tileIndex;

    public i(float pX, float pY, org.andengine.opengl.c.c.c_2 pRegion, org.andengine.opengl.d.e pVBOM) {
        super(pX, pY, pRegion, pVBOM);
        tileCount = pRegion.d();
    }

    /** setCurrentTileIndex */
    public void k(int pIndex) {
        tileIndex = pIndex;
    }

    /** getCurrentTileIndex */
    public int aG() {
        return tileIndex;
    }

    /** getTileCount */
    public int aH() {
        return tileCount;
    }
}
