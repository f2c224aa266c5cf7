// Stand-in for the engine's Scene: the root of an entity tree. It updates its child scene after
// itself and gives a touch to its child scene first, then to its touch areas (the last registered
// first) in scene coordinates, until one takes it.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e extends org.andengine.c.a_2 {
    private final List<d> touchAreas = new ArrayList<>();
    private e childScene, parentScene;
    private boolean childSceneModalUpdate, childSceneModalTouch, touchAreaBinding;
    /**
     * One binding serves every pointer, while AndEngine's Scene keeps one per pointer ID, so here
     * a later down that an area takes replaces the earlier binding.
     */
    private d boundArea;
    private final org.andengine.b.a.b_2 camera;

    public e() {
        camera = null;
    }

    /** A scene whose touches come in the camera's coordinates (CameraScene). */
    protected e(org.andengine.b.a.b_2 pCamera) {
        camera = pCamera;
    }

    /** registerTouchArea */
    public void a(d pArea) {
        touchAreas.add(pArea);
    }

    /** unregisterTouchArea */
    public boolean d(d pArea) {
        if (boundArea == pArea) boundArea = null;
        return touchAreas.remove(pArea);
    }

    /** clearTouchAreas */
    public void r() {
        touchAreas.clear();
        boundArea = null;
    }

    /** The registered touch areas, first registered first (read-only). */
    public List<d> Z() {
        return Collections.unmodifiableList(touchAreas);
    }

    /** setBackgroundEnabled: drawing only, so nothing changes here. */
    public void a(boolean pEnabled) {
    }

    /** setTouchAreaBindingOnActionDownEnabled: moves and the up go to the area that took the down. */
    public void b(boolean pEnabled) {
        touchAreaBinding = pEnabled;
    }

    /** setChildScene */
    public void a(e pChildScene) {
        a(pChildScene, false, false, false);
    }

    /** setChildScene: a modal update stops this scene's own update, a modal touch keeps touches from
     * it, while the child scene is set. Nothing is drawn. */
    public void a(e pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
        n();
        pChildScene.parentScene = this;
        childScene = pChildScene;
        childSceneModalUpdate = pModalUpdate;
        childSceneModalTouch = pModalTouch;
    }

    /** clearChildScene */
    public void n() {
        if (childScene != null) childScene.parentScene = null;
        childScene = null;
    }

    /** getChildScene */
    public e X() {
        return childScene;
    }

    /** back: closes this scene's child scene, and this scene if it is a child scene. */
    public void q() {
        n();
        if (parentScene != null) parentScene.n();
    }

    /** getChildByIndex */
    public org.andengine.c.c_2 i(int pIndex) {
        return ab().get(pIndex);
    }

    @Override
    protected void a(float pSecondsElapsed) {
        if (childScene == null || !childSceneModalUpdate) super.a(pSecondsElapsed);
        if (childScene != null) childScene.a_(pSecondsElapsed);
    }

    /** onSceneTouchEvent: pEvent is in this scene's coordinates. */
    public boolean a(org.andengine.e.b.a_2 pEvent) {
        if (childScene != null) {
            org.andengine.e.b.a_2 event = pEvent;
            org.andengine.b.a.b_2 cam = childScene.camera;
            if (cam != null) {
                event = new org.andengine.e.b.a_2(pEvent.e(), pEvent.b() - cam.n() + cam.j() / 2,
                        pEvent.c() - cam.o() + cam.k() / 2);
            }
            // With a modal touch this returns true even when no area took the event, while
            // AndEngine's Scene returns false there; neither tries this scene's own areas.
            if (childScene.a(event) || childSceneModalTouch) return true;
        }
        float x = pEvent.b(), y = pEvent.c();
        if (boundArea != null && !pEvent.f()) {
            d area = boundArea;
            if (pEvent.g() || pEvent.i()) boundArea = null;
            float[] local = ((org.andengine.c.a_2) area).m(x, y);
            return area.a(pEvent, local[0], local[1]);
        }
        List<d> areas = new ArrayList<>(touchAreas);
        for (int k = areas.size() - 1; k >= 0; k--) {
            org.andengine.c.a_2 area = (org.andengine.c.a_2) areas.get(k);
            if (!touchAreas.contains(area) || !area.a(x, y)) continue;
            float[] local = area.m(x, y);
            if (((d) area).a(pEvent, local[0], local[1])) {
                if (touchAreaBinding && pEvent.f()) boundArea = (d) area;
                return true;
            }
        }
        return false;
    }
}
