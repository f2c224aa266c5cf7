// Stand-in for the engine's OnPopulateSceneCallback.
package org.andengine.f;

public interface d {
    /** onPopulateSceneFinished */
    void a();
}
