// Stand-in for the engine's OnCreateResourcesCallback.
package org.andengine.f;

public interface b_2 {
    /** onCreateResourcesFinished */
    void a();
}
