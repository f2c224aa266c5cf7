// Stand-in for the engine's update handler interface (IUpdateHandler): called once per engine step.
package org.andengine.b.b;

public interface c_2 {
    /** onUpdate: called with the seconds elapsed since the last step. */
    void a_(float pSecondsElapsed);

    /** reset */
    void p_();
}
