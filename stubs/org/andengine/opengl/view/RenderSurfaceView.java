// Stand-in for the engine's RenderSurfaceView: a plain view that draws nothing and hands touches to
// the engine in camera coordinates (1200x704, y up; a view not yet laid out counts as 1200x704).
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class RenderSurfaceView extends View {
    private org.andengine.b.a_2 engine;

    public RenderSurfaceView(Context pContext) {
        super(pContext);
    }

    /** setRenderer */
    public void a(org.andengine.b.a_2 pEngine, org.andengine.f.a.b_2 pActivity) {
        engine = pEngine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        if (engine == null) return false;
        float width = getWidth() > 0 ? getWidth() : 1200, height = getHeight() > 0 ? getHeight() : 704;
        engine.a(new org.andengine.e.b.a_2(pEvent.getActionMasked(), pEvent.getX() * 1200 / width,
                704 - pEvent.getY() * 704 / height));
        return true;
    }
}
