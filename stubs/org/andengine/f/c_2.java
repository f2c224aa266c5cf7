// Stand-in for the engine's OnCreateSceneCallback.
package org.andengine.f;

public interface c_2 {
    /** onCreateSceneFinished */
    void a(org.andengine.c.c.e pScene);
}
