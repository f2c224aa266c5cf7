// Stand-in for the engine's EngineOptions: the engine reads its camera from it.
package org.andengine.b.c;

public class c_2 {
    private final org.andengine.b.a.b_2 camera;
    private final b audioOptions = new b(), touchOptions = new b(), renderOptions = new b();

    /**
     * Keeps only the camera, while AndEngine's EngineOptions also stores fullscreen, orientation
     * and resolution policy.
     */
    public c_2(boolean pFullscreen, f pOrientation, org.andengine.b.c.a.b_2 pResolutionPolicy,
            org.andengine.b.a.b_2 pCamera) {
        camera = pCamera;
    }

    /** getCamera */
    public org.andengine.b.a.b_2 a() {
        return camera;
    }

    /** setWakeLockOptions: no effect without a device. */
    public void a(i pWakeLockOptions) {
    }

    /** getTouchOptions */
    public b c() {
        return touchOptions;
    }

    /** getAudioOptions */
    public b d() {
        return audioOptions;
    }

    /** getRenderOptions */
    public b e() {
        return renderOptions;
    }
}
