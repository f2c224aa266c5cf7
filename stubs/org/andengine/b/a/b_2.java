// Stand-in for the engine's Camera: the 1200x704 view onto the scene, which follows its chase
// entity on every update.
package org.andengine.b.a;

public class b_2 implements org.andengine.b.b.c_2 {
    private float centerX, centerY;
    private final float width, height;
    private org.andengine.b.a.a.a_2 hud;
    private org.andengine.c.c_2 chaseEntity;

    public b_2(float pX, float pY, float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
        centerX = pX + pWidth / 2;
        centerY = pY + pHeight / 2;
    }

    /** setHUD */
    public void a(org.andengine.b.a.a.a_2 pHUD) {
        hud = pHUD;
    }

    /** getHUD */
    public org.andengine.b.a.a.a_2 p() {
        return hud;
    }

    /** setChaseEntity */
    public void a(org.andengine.c.c_2 pEntity) {
        chaseEntity = pEntity;
    }

    /** getCenterX */
    public float n() {
        return centerX;
    }

    /** getCenterY */
    public float o() {
        return centerY;
    }

    /** setCenter */
    public void a(float pX, float pY) {
        centerX = pX;
        centerY = pY;
    }

    /** getWidth */
    public float j() {
        return width;
    }

    /** getHeight */
    public float k() {
        return height;
    }

    /** onUpdate: centres on the chase entity, if any. */
    @Override
    public void a_(float pSecondsElapsed) {
        if (chaseEntity instanceof org.andengine.c.a_2) {
            org.andengine.c.a_2 entity = (org.andengine.c.a_2) chaseEntity;
            float[] center = entity.l(entity.J() / 2, entity.L() / 2);
            a(center[0], center[1]);
        }
    }

    @Override
    public void p_() {
    }
}
