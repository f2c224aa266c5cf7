// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory: regions take the size of the
// image asset they are made from (e.g. "gfx/player.png"); a missing asset fails.
package org.andengine.opengl.c.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class d {
    /** createFromAsset */
    public static org.andengine.opengl.c.c.b_2 a(c pAtlas, Context pContext, String pAssetPath) {
        // pAtlas is ignored: the engine's factory puts the image into that atlas, while here only
        // the image's size is read.
        BitmapFactory.Options size = imageSize(pContext, pAssetPath);
        return new org.andengine.opengl.c.c.b_2(size.outWidth, size.outHeight);
    }

    /** createTiledFromAsset */
    public static org.andengine.opengl.c.c.c_2 a(c pAtlas, Context pContext, String pAssetPath,
            int pColumns, int pRows) {
        BitmapFactory.Options size = imageSize(pContext, pAssetPath);
        return new org.andengine.opengl.c.c.c_2(size.outWidth, size.outHeight, pColumns, pRows);
    }

    private static BitmapFactory.Options imageSize(Context pContext, String pAssetPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the image asset " + pAssetPath, e);
        }
        if (options.outWidth <= 0) throw new IllegalArgumentException("Not an image: " + pAssetPath);
        return options;
    }
}
