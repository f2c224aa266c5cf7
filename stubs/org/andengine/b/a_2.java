// Stand-in for the engine: steps on the main looper while started. Each step runs the queued
// runnables, the update handlers, the scene (with its child scene), the camera and the HUD. A touch
// in camera coordinates (1200x704, y up) goes to the HUD, then to the scene in scene coordinates.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final org.andengine.b.a.b_2 camera;
    private final List<org.andengine.b.b.c_2> handlers = new ArrayList<>();
    private final List<Runnable> queue = new ArrayList<>();
    private final org.andengine.a.c musicManager = new org.andengine.a.c();
    private final org.andengine.a.c soundManager = new org.andengine.a.c();
    /**
     * The main looper drives steps here; AndEngine runs them on its own update thread, separate
     * from the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private org.andengine.c.c.e scene;
    private long lastTick;
    private boolean running;

    public a_2(org.andengine.b.c.c_2 pOptions) {
        camera = pOptions.a();
    }

    /** The pause between steps in ms. */
    protected long c() {
        return 16;
    }

    /** setScene */
    public void a(org.andengine.c.c.e pScene) {
        scene = pScene;
    }

    /** getScene */
    public org.andengine.c.c.e l() {
        return scene;
    }

    /** getCamera */
    public org.andengine.b.a.b_2 m() {
        return camera;
    }

    /** registerUpdateHandler */
    public void a(org.andengine.b.b.c_2 pHandler) {
        handlers.add(pHandler);
    }

    /** unregisterUpdateHandler */
    public void b(org.andengine.b.b.c_2 pHandler) {
        handlers.remove(pHandler);
    }

    /** runOnUpdateThread: runs the runnable at the start of the next step. */
    public void a(Runnable pRunnable) {
        queue.add(pRunnable);
    }

    /** getMusicManager */
    public org.andengine.a.c k() {
        return musicManager;
    }

    /** getSoundManager */
    public org.andengine.a.c j() {
        return soundManager;
    }

    /** start: steps every c() ms on the main looper. */
    public void d() {
        if (running) return;
        running = true;
        lastTick = SystemClock.uptimeMillis();
        mainHandler.postDelayed(tick, c());
    }

    /** stop */
    public void e() {
        running = false;
        mainHandler.removeCallbacks(tick);
    }

    private void tick() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastTick) / 1000f;
        lastTick = now;
        a_(seconds);
        if (running) mainHandler.postDelayed(tick, c());
    }

    /** onUpdate: one step of pSecondsElapsed. */
    public void a_(float pSecondsElapsed) {
        List<Runnable> runnables = new ArrayList<>(queue);
        queue.clear();
        for (Runnable runnable : runnables) runnable.run();
        for (org.andengine.b.b.c_2 handler : new ArrayList<>(handlers)) {
            if (handlers.contains(handler)) handler.a_(pSecondsElapsed);
        }
        if (scene != null) scene.a_(pSecondsElapsed);
        camera.a_(pSecondsElapsed);
        if (camera.p() != null) camera.p().a_(pSecondsElapsed);
    }

    /** onTouchEvent: pEvent is in camera coordinates. */
    public boolean a(org.andengine.e.b.a_2 pEvent) {
        if (camera.p() != null && camera.p().a(pEvent)) return true;
        if (scene == null) return false;
        return scene.a(new org.andengine.e.b.a_2(pEvent.e(), pEvent.b() - camera.j() / 2 + camera.n(),
                pEvent.c() - camera.k() / 2 + camera.o()));
    }
}
