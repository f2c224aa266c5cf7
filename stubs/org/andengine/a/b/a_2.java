// Stand-in for the engine's Music (MusicFactory.createMusicFromAsset is its constructor), e.g.
// new a_2(engine.k(), activity, "mfx/menu.ogg").
package org.andengine.a.b;

import android.content.Context;
import java.io.IOException;

public class a_2 extends org.andengine.a.d {
    private int position;

    public a_2(org.andengine.a.c pMusicManager, Context pContext, String pAssetPath) throws IOException {
        super(pMusicManager, pContext, pAssetPath);
    }

    /** seekTo (ms) */
    public void a(int pMilliseconds) {
        // Stored only and never advances in play, unlike AndEngine's.
        position = pMilliseconds;
    }

    /** getCurrentPosition (ms) */
    public int m() {
        return position;
    }
}
