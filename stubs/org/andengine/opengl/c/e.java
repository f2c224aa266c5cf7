// Stand-in for the engine's TextureManager: there is no GL, so it holds nothing.
package org.andengine.opengl.c;

public class e {
}
