// Stand-in for the engine's FillResolutionPolicy; with no surface there is nothing to fit.
package org.andengine.b.c.a;

/**
 * Empty here, while AndEngine's FillResolutionPolicy sizes the view to fill the surface.
 */
public class b_2 {
}
