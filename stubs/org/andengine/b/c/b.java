// Stand-in for the engine's option groups (audio, touch and render options); without a device they
// change nothing.
package org.andengine.b.c;

/**
 * Both setters ignore the value, while AndEngine's options store it.
 */
public class b {
    /** setNeedsMusic / setNeedsMultiTouch / setDithering */
    public void a(boolean pValue) {
    }

    /** setNeedsSound */
    public void b(boolean pValue) {
    }
}
