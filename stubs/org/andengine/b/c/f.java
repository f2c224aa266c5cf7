// Stand-in for the engine's ScreenOrientation.
package org.andengine.b.c;

/**
 * Only this constant exists here, while AndEngine also has sensor and portrait orientations.
 */
public enum f {
    LANDSCAPE_FIXED
}
