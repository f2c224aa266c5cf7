// Stand-in for the engine's ScaleMenuItemDecorator: holds the item as its child (centred on its
// own position) and scales it while selected.
package org.andengine.c.c.b.b.a;

public class b_2 extends org.andengine.c.a_2 implements org.andengine.c.c.b.b.a_2 {
    private final org.andengine.c.c.b.b.a_2 item;
    private final float selectedScale, unselectedScale;

    public b_2(org.andengine.c.c.b.b.a_2 pItem, float pSelectedScale, float pUnselectedScale) {
        item = pItem;
        selectedScale = pSelectedScale;
        unselectedScale = pUnselectedScale;
        // The item becomes a child here, while AndEngine's decorator forwards the entity calls to
        // the item itself.
        c(pItem);
        d();
    }

    @Override
    public int b() {
        return item.b();
    }

    @Override
    public void c() {
        ((org.andengine.c.a_2) item).i(selectedScale);
        item.c();
    }

    @Override
    public void d() {
        ((org.andengine.c.a_2) item).i(unselectedScale);
        item.d();
    }
}
