// Stand-in for the engine's timer callback (ITimerCallback).
package org.andengine.b.b.b;

public interface a_2 {
    /** onTimePassed */
    void a(b_2 pTimerHandler);
}
