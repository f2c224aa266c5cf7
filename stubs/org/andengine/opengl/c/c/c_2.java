// Stand-in for the engine's tiled texture region (ITiledTextureRegion): an image cut into columns
// and rows of tiles, numbered row by row from 0; its width and height are one tile's.
package org.andengine.opengl.c.c;

public class c_2 extends b_2 {
    private final int columns, rows;

    public c_2(float pWidth, float pHeight, int pColumns, int pRows) {
        super(pWidth, pHeight);
        columns = pColumns;
        rows = pRows;
    }

    @Override
    public float b() {
        return super.b() / columns;
    }

    @Override
    public float c() {
        return super.c() / rows;
    }

    /** getTileCount */
    public int d() {
        return columns * rows;
    }
}
