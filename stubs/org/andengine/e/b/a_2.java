// Stand-in for the engine's TouchEvent: an action (0 down, 1 up, 2 move, 3 cancel, 4 outside) at a
// point.
package org.andengine.e.b;

public class a_2 {
    private final int action;
    private final float x, y;

    public a_2(int pAction, float pX, float pY) {
        action = pAction;
        x = pX;
        y = pY;
    }

    /** getX */
    public float b() {
        return x;
    }

    /** getY */
    public float c() {
        return y;
    }

    /** getAction */
    public int e() {
        return action;
    }

    /** isActionDown */
    public boolean f() {
        return action == 0;
    }

    /** isActionUp */
    public boolean g() {
        return action == 1;
    }

    /** isActionMove */
    public boolean h() {
        return action == 2;
    }

    /** isActionCancel */
    public boolean i() {
        return action == 3;
    }

    /** isActionOutside */
    public boolean j() {
        return action == 4;
    }
}
