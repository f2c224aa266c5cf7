// Stand-in for the engine's IMenuItem.
package org.andengine.c.c.b.b;

public interface a_2 extends org.andengine.c.c_2 {
    /** getID */
    int b();

    /** onSelected */
    void c();

    /** onUnselected */
    void d();
}
