// Stand-in for the engine's audio entity base (music and sounds): made from an asset, which must
// exist; it holds its playing state, volume and looping, and makes no sound.
package org.andengine.a;

import android.content.Context;
import java.io.IOException;

public class d {
    private final c manager;
    private boolean playing, looping;
    private float volume = 1;

    protected d(c pManager, Context pContext, String pAssetPath) throws IOException {
        pContext.getAssets().open(pAssetPath).close();
        manager = pManager;
    }

    /** play */
    public void d() {
        playing = true;
    }

    /** pause */
    public void e() {
        playing = false;
    }

    /** resume */
    public void f() {
        playing = true;
    }

    /** isPlaying */
    public boolean j() {
        return playing;
    }

    /** setVolume */
    public void b(float pVolume) {
        volume = pVolume;
    }

    /** getVolume: the own volume times the manager's master volume. */
    public float k() {
        // AndEngine's getVolume returns the entity's own volume, and applies the master volume
        // only in its actual-volume getters.
        return volume * manager.b();
    }

    /** setLooping */
    public void a(boolean pLooping) {
        looping = pLooping;
    }

    /** isLooping */
    public boolean l() {
        return looping;
    }
}
