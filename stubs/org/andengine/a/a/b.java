// Stand-in for the engine's Sound (SoundFactory.createSoundFromAsset is its constructor), e.g.
// new b(engine.j(), activity, "sfx/coin.ogg").
package org.andengine.a.a;

import android.content.Context;
import java.io.IOException;

public class b extends org.andengine.a.d {
    public b(org.andengine.a.c pSoundManager, Context pContext, String pAssetPath) throws IOException {
        super(pSoundManager, pContext, pAssetPath);
    }

    /** play */
    public void play() {
        d();
    }

    /** stop */
    public void stop() {
        e();
    }

    /** reset: stopped, to play from its start. */
    public void reset() {
        e();
    }

    /** setLooping */
    public void setLooping(boolean pLooping) {
        a(pLooping);
    }

    /** setLoopCount: 0 plays once, any other count loops. */
    public void setLoopCount(int pLoopCount) {
        // Nonzero loops endlessly here; in AndEngine a positive count repeats that many times.
        a(pLoopCount != 0);
    }
}
