// Stand-in for the engine's Entity: a node of the entity tree, updated by the engine, never drawn.
// Positions are centres and y points up; a child's position is relative to its parent's
// bottom-left corner. Rotation turns clockwise around the centre, in degrees; scaling is about the
// scale centre, the middle unless j(float) moves it.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 implements c_2 {
    private float x, y, width, height, rotation, scaleX = 1, scaleY = 1, anchorX = .5f, anchorY = .5f, scaleCenterY = .5f;
    private float red = 1, green = 1, blue = 1, alpha = 1;
    private boolean visible = true, ignoreUpdate;
    private int zIndex;
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<org.andengine.b.b.c_2> handlers = new ArrayList<>();
    private final List<org.andengine.c.a.f> modifiers = new ArrayList<>();

    public a_2() {
    }

    public a_2(float pX, float pY) {
        this(pX, pY, 0, 0);
    }

    protected a_2(float pX, float pY, float pWidth, float pHeight) {
        x = pX;
        y = pY;
        width = pWidth;
        height = pHeight;
    }

    @Override
    public float H() {
        return x;
    }

    @Override
    public float I() {
        return y;
    }

    @Override
    public float J() {
        return width;
    }

    @Override
    public float L() {
        return height;
    }

    /** setSize */
    protected void n(float pWidth, float pHeight) {
        width = pWidth;
        height = pHeight;
    }

    /** getWidthScaled */
    public float K() {
        return width * scaleX;
    }

    /** getHeightScaled */
    public float M() {
        return height * scaleY;
    }

    /** getRotation */
    public float N() {
        return rotation;
    }

    /** getScaleY */
    public float O() {
        return scaleY;
    }

    /** getColor */
    public org.andengine.g.a.c.a_2 P() {
        // Each call makes a new copy, so changing it leaves the entity alone, while AndEngine's
        // Entity returns its own Color object.
        return new org.andengine.g.a.c.a_2(red, green, blue, alpha);
    }

    /** isVisible */
    public boolean D() {
        return visible;
    }

    @Override
    public void b(float pX, float pY) {
        x = pX;
        y = pY;
    }

    /** setAnchorCenter: the point of this entity, from (0,0) bottom-left to (1,1) top-right, that its
     * position gives. */
    public void i(float pAnchorX, float pAnchorY) {
        anchorX = pAnchorX;
        anchorY = pAnchorY;
    }

    /** setX */
    public void c(float pX) {
        x = pX;
    }

    /** setY */
    public void d(float pY) {
        y = pY;
    }

    @Override
    public void e(float pRotation) {
        rotation = pRotation;
    }

    /** setScaleCenterY (relative; 0 is the bottom edge, which then stays put as the entity scales) */
    public void j(float pScaleCenterY) {
        scaleCenterY = pScaleCenterY;
    }

    /** setScaleX */
    public void g(float pScale) {
        scaleX = pScale;
    }

    /** setScaleY */
    public void h(float pScale) {
        scaleY = pScale;
    }

    /** setScale */
    public void i(float pScale) {
        scaleX = scaleY = pScale;
    }

    /** setAlpha */
    public void k(float pAlpha) {
        alpha = pAlpha;
    }

    /** setColor (with alpha) */
    public void a(org.andengine.g.a.c.a_2 pColor) {
        b(pColor.red, pColor.green, pColor.blue);
        alpha = pColor.alpha;
    }

    /** setColor */
    public void b(float pRed, float pGreen, float pBlue) {
        red = pRed;
        green = pGreen;
        blue = pBlue;
    }

    /** Called by the game with 1 only; it changes nothing here. */
    public void f(float pValue) {
    }

    /** setVisible */
    @Override
    public void d(boolean pVisible) {
        visible = pVisible;
    }

    /** setCullingEnabled: drawing only, so nothing changes here. */
    public void e(boolean pCulling) {
    }

    /** setIgnoreUpdate */
    @Override
    public void f(boolean pIgnoreUpdate) {
        ignoreUpdate = pIgnoreUpdate;
    }

    /** setZIndex: the order that T() sorts the parent's children by. */
    public void h(int pZIndex) {
        zIndex = pZIndex;
    }

    /** sortChildren by z-index */
    public void T() {
        children.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
    }

    /** attachChild */
    public void c(c_2 pChild) {
        a_2 child = (a_2) pChild;
        if (child.parent != null) throw new IllegalStateException("The entity already has a parent");
        child.parent = this;
        children.add(child);
        child.u_();
    }

    /** onAttached */
    public void u_() {
    }

    /** detachChild */
    public boolean d(c_2 pChild) {
        if (!children.remove(pChild)) return false;
        ((a_2) pChild).parent = null;
        return true;
    }

    /** detachSelf */
    @Override
    public boolean R() {
        return parent != null && parent.d(this);
    }

    /** detachChildren */
    public void S() {
        for (a_2 child : children) child.parent = null;
        children.clear();
    }

    /** getChildCount */
    public int Q() {
        return children.size();
    }

    /** The children, first attached first (read-only). */
    public List<a_2> ab() {
        return Collections.unmodifiableList(children);
    }

    /** dispose: there are no GL resources to free. */
    @Override
    public void ad() {
    }

    /** reset: visible and updated again, colour, scale and rotation back to their start. */
    public void s() {
        visible = true;
        ignoreUpdate = false;
        red = green = blue = alpha = scaleX = scaleY = 1;
        rotation = 0;
        for (a_2 child : children) child.s();
    }

    /** registerEntityModifier */
    public void a(org.andengine.c.a.f pModifier) {
        modifiers.add(pModifier);
    }

    /** clearEntityModifiers */
    public void W() {
        modifiers.clear();
    }

    /** registerUpdateHandler */
    public void a(org.andengine.b.b.c_2 pHandler) {
        handlers.add(pHandler);
    }

    /** clearUpdateHandlers */
    public void U() {
        handlers.clear();
    }

    /** onUpdate: called by the parent (or the engine) on every step. */
    public void a_(float pSecondsElapsed) {
        if (!ignoreUpdate) a(pSecondsElapsed);
    }

    /** onManagedUpdate: runs the modifiers, the update handlers and the children. */
    protected void a(float pSecondsElapsed) {
        for (org.andengine.c.a.f modifier : new ArrayList<>(modifiers)) {
            if (!modifiers.contains(modifier)) continue;
            modifier.a(pSecondsElapsed, this);
            if (modifier.e()) modifiers.remove(modifier);
        }
        for (org.andengine.b.b.c_2 handler : new ArrayList<>(handlers)) {
            if (handlers.contains(handler)) handler.a_(pSecondsElapsed);
        }
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) child.a_(pSecondsElapsed);
        }
    }

    /** preDraw: nothing is drawn. */
    protected void b(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
    }

    /** onManagedDraw: nothing is drawn. */
    protected void a_(org.andengine.opengl.util.f pGLState, org.andengine.b.a.b_2 pCamera) {
    }

    /** convertLocalToSceneCoordinates: (0,0) is this entity's bottom-left corner. */
    public float[] l(float pX, float pY) {
        double r = Math.toRadians(rotation), c = Math.cos(r), s = Math.sin(r);
        float dx = (pX - width / 2) * scaleX, dy = (pY - scaleCenterY * height) * scaleY + (scaleCenterY - .5f) * height;
        float px = x + (.5f - anchorX) * width + (float) (dx * c + dy * s);
        float py = y + (.5f - anchorY) * height + (float) (-dx * s + dy * c);
        return parent == null ? new float[] {px, py} : parent.l(px, py);
    }

    /** convertSceneToLocalCoordinates: the inverse of l. */
    public float[] m(float pX, float pY) {
        float[] p = parent == null ? new float[] {pX, pY} : parent.m(pX, pY);
        double r = Math.toRadians(rotation), c = Math.cos(r), s = Math.sin(r);
        float dx = p[0] - x - (.5f - anchorX) * width, dy = p[1] - y - (.5f - anchorY) * height;
        return new float[] {(float) (dx * c - dy * s) / scaleX + width / 2,
                (float) (dx * s + dy * c - (scaleCenterY - .5f) * height) / scaleY + scaleCenterY * height};
    }

    /** contains: whether the scene point lies in this entity's bounds. */
    public boolean a(float pX, float pY) {
        float[] p = m(pX, pY);
        return p[0] >= 0 && p[0] <= width && p[1] >= 0 && p[1] <= height;
    }

    /** The bounds in scene coordinates: left, bottom, right, top. */
    private float[] bounds() {
        float[][] corners = {l(0, 0), l(width, 0), l(0, height), l(width, height)};
        float[] b = {corners[0][0], corners[0][1], corners[0][0], corners[0][1]};
        for (float[] p : corners) {
            b[0] = Math.min(b[0], p[0]);
            b[1] = Math.min(b[1], p[1]);
            b[2] = Math.max(b[2], p[0]);
            b[3] = Math.max(b[3], p[1]);
        }
        return b;
    }

    /** collidesWith: the bounds overlap. */
    public boolean a(c_2 pOther) {
        // Compares axis-aligned boxes around the turned corners, so rotated entities can collide
        // here where AndEngine's shapes, which test the exact rectangles, would not.
        float[] a = bounds(), b = ((a_2) pOther).bounds();
        return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
    }

    /** isCulled: the bounds lie outside the camera's view. */
    public boolean a(org.andengine.b.a.b_2 pCamera) {
        float[] b = bounds();
        float halfWidth = pCamera.j() / 2, halfHeight = pCamera.k() / 2;
        return b[2] < pCamera.n() - halfWidth || b[0] > pCamera.n() + halfWidth
                || b[3] < pCamera.o() - halfHeight || b[1] > pCamera.o() + halfHeight;
    }
}
