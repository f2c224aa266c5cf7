// Stand-in for the engine's VertexBufferObjectManager: passed to every shape, used by nothing here.
package org.andengine.opengl.d;

public class e {
}
