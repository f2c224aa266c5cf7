// Stand-in for the engine's music and sound managers: a master volume (0 to 1).
package org.andengine.a;

public class c {
    private float masterVolume = 1;

    /** setMasterVolume */
    public void a(float pVolume) {
        masterVolume = pVolume;
    }

    /** getMasterVolume */
    public float b() {
        return masterVolume;
    }
}
