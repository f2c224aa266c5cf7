// Stand-in for the engine's BaseGameActivity. onCreate makes the options, the engine and the
// content view. With no GL surface, the game is created on the first resume: resources, scene (set
// on the engine), then populate. The engine steps while the activity is resumed.
package org.andengine.f.a;

import android.app.Activity;
import android.os.Bundle;

public abstract class b_2 extends Activity {
    /** the engine */
    public org.andengine.b.a_2 i_3;
    /** the render view */
    public org.andengine.opengl.view.RenderSurfaceView j;
    private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
    private boolean gameCreated;

    /** onCreateEngineOptions */
    public abstract org.andengine.b.c.c_2 c();

    /** onCreateEngine */
    public org.andengine.b.a_2 a(org.andengine.b.c.c_2 pEngineOptions) {
        return new org.andengine.b.a_2(pEngineOptions);
    }

    /** onCreateResources */
    public abstract void a(org.andengine.f.b_2 pCallback);

    /** onCreateScene */
    public abstract void a(org.andengine.f.c_2 pCallback);

    /** onPopulateScene */
    public abstract void a(org.andengine.c.c.e pScene, org.andengine.f.d pCallback);

    /** onSetContentView */
    protected void f() {
        j = new org.andengine.opengl.view.RenderSurfaceView(this);
        j.a(i_3, this);
        setContentView(j);
    }

    /** getVertexBufferObjectManager */
    public org.andengine.opengl.d.e p() {
        return vertexBufferObjectManager;
    }

    /** getTextureManager */
    public org.andengine.opengl.c.e q() {
        return textureManager;
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        i_3 = a(c());
        f();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!gameCreated) {
            gameCreated = true;
            // Here the resources, scene and populate steps run back to back on the first resume,
            // and nothing follows populate. AndEngine's BaseGameActivity starts them once its GL
            // surface is created and calls onGameCreated after populate.
            a(() -> a(scene -> {
                i_3.a(scene);
                a(scene, () -> {
                });
            }));
        }
        i_3.d();
    }

    @Override
    protected void onPause() {
        super.onPause();
        i_3.e();
    }
}
