// Stand-in for the engine's PathModifier: moves the entity along the path's points, each segment
// taking a share of the duration in proportion to its length.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class n extends f {
    private final r path;

    public n(float pDuration, r pPath, i pListener) {
        super(pDuration, pListener, null);
        path = pPath;
    }

    @Override
    protected void a(c_2 pItem, float pPercent) {
        float[] xs = path.a(), ys = path.b();
        int last = path.c() - 1;
        // AndEngine's PathModifier throws for fewer than two waypoints, while here no count is
        // required.
        if (last < 0) return;
        float total = 0;
        for (int k = 0; k < last; k++) total += (float) Math.hypot(xs[k + 1] - xs[k], ys[k + 1] - ys[k]);
        float left = total * pPercent;
        for (int k = 0; k < last; k++) {
            float length = (float) Math.hypot(xs[k + 1] - xs[k], ys[k + 1] - ys[k]);
            if (left <= length && length > 0) {
                float segmentShare = left / length;
                pItem.b(xs[k] + (xs[k + 1] - xs[k]) * segmentShare, ys[k] + (ys[k + 1] - ys[k]) * segmentShare);
                return;
            }
            left -= length;
        }
        pItem.b(xs[last], ys[last]);
    }
}
