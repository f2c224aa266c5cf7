// Stand-in for the engine's MenuScene: a scene in camera coordinates whose items are selected on a
// down and clicked on the up over them.
package org.andengine.c.c.b;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends org.andengine.c.c.e {
    private final List<org.andengine.c.c.b.b.a_2> items = new ArrayList<>();
    private org.andengine.c.c.b.b.a_2 selected;
    private b_2 listener;

    public a_2(org.andengine.b.a.b_2 pCamera) {
        super(pCamera);
    }

    /** addMenuItem */
    public void a(org.andengine.c.c.b.b.a_2 pItem) {
        items.add(pItem);
        c(pItem);
    }

    /** buildAnimations: the game places the items itself, so nothing moves. */
    public void d() {
    }

    /** setOnMenuItemClickListener */
    public void a(b_2 pListener) {
        listener = pListener;
    }

    @Override
    public boolean a(org.andengine.e.b.a_2 pEvent) {
        if (super.a(pEvent)) return true;
        org.andengine.c.c.b.b.a_2 hit = null;
        for (int k = items.size() - 1; k >= 0 && hit == null; k--) {
            if (hits((org.andengine.c.a_2) items.get(k), pEvent.b(), pEvent.c())) hit = items.get(k);
        }
        if (selected != null && (selected != hit || !pEvent.f() && !pEvent.h())) {
            selected.d();
            selected = null;
        }
        if (hit == null) return false;
        if (pEvent.g()) {
            float[] local = ((org.andengine.c.a_2) hit).m(pEvent.b(), pEvent.c());
            return listener != null && listener.a(this, hit, local[0], local[1]);
        }
        if (selected == null) {
            selected = hit;
            hit.c();
        }
        return true;
    }

    /** Whether the point lies in the entity or in one of its children. */
    private static boolean hits(org.andengine.c.a_2 pEntity, float pX, float pY) {
        if (pEntity.a(pX, pY)) return true;
        for (org.andengine.c.a_2 child : pEntity.ab()) {
            if (hits(child, pX, pY)) return true;
        }
        return false;
    }
}
