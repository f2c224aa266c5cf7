// Stand-in for the engine's Font, made from a TTF asset with a size and a colour. Nothing is drawn;
// texts measure themselves from the size.
package org.andengine.opengl.b;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import java.io.IOException;

public class a {
    private final Typeface typeface;
    private final float size;
    private final int color;

    /** createFromAsset (e.g. "font/arial.ttf"); a missing asset fails. */
    public a(AssetManager pAssets, String pAssetPath, float pSize, int pColor) {
        try {
            pAssets.open(pAssetPath).close();
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the font asset " + pAssetPath, e);
        }
        typeface = Typeface.createFromAsset(pAssets, pAssetPath);
        size = pSize;
        color = pColor;
    }

    /** load: there is no GL texture to fill. */
    public void a() {
    }

    /** getTypeface */
    public Typeface d() {
        return typeface;
    }

    /** getSize (line height) */
    public float b() {
        return size;
    }

    /** getColor (ARGB) */
    public int c() {
        return color;
    }
}
