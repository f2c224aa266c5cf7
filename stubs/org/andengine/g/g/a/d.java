// Stand-in for the engine's ease function interface (IEaseFunction); the stand-in eases linearly.
package org.andengine.g.g.a;

public interface d {
    /** getPercentage: the share of the change done after pElapsed of pDuration seconds. */
    default float a(float pElapsed, float pDuration) {
        return pDuration <= 0 ? 1 : Math.min(1, pElapsed / pDuration);
    }
}
