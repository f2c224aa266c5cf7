// Stand-in for the engine's MenuScene.IOnMenuItemClickListener.
package org.andengine.c.c.b;

public interface b_2 {
    /** onMenuItemClicked */
    boolean a(a_2 pMenuScene, org.andengine.c.c.b.b.a_2 pMenuItem, float pMenuItemLocalX,
            float pMenuItemLocalY);
}
