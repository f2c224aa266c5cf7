// Stand-in for the engine's PathModifier.Path: a list of points.
package org.andengine.c.a;

public class r {
    private float[] xs, ys;
    private int size;

    public r(int pCapacity) {
        xs = new float[pCapacity];
        ys = new float[pCapacity];
    }

    /** to: adds a point. */
    public r a(float pX, float pY) {
        if (size == xs.length) {
            xs = java.util.Arrays.copyOf(xs, size * 2 + 1);
            ys = java.util.Arrays.copyOf(ys, size * 2 + 1);
        }
        xs[size] = pX;
        ys[size++] = pY;
        return this;
    }

    /** getSize */
    public int c() {
        return size;
    }

    /** getCoordinatesX */
    public float[] a() {
        return xs;
    }

    /** getCoordinatesY */
    public float[] b() {
        return ys;
    }
}
