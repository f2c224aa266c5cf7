// Stand-in for the engine's HUD: a scene in camera (screen) coordinates that the engine updates and
// gives touches to before the scene.
package org.andengine.b.a.a;

public class a_2 extends org.andengine.c.c.e {
}
