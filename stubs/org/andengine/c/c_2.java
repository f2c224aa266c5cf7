// Stand-in for the engine's entity interface (IEntity). Positions are centres, y points up.
package org.andengine.c;

public interface c_2 {
    /** getX (centre) */
    float H();

    /** getY (centre) */
    float I();

    /** getWidth */
    float J();

    /** getHeight */
    float L();

    /** setPosition (centre) */
    void b(float pX, float pY);

    /** setRotation in degrees */
    void e(float pRotation);

    /** setVisible */
    void d(boolean pVisible);

    /** setIgnoreUpdate */
    void f(boolean pIgnoreUpdate);

    /** detachSelf */
    boolean R();

    /** dispose */
    void ad();
}
