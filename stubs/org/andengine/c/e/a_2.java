// Stand-in for the engine's AnimatedSprite: a tiled sprite that steps through frames as it updates.
// Frame k of an animation shows tile (first tile + k) for durations[k] ms; a 0 ms frame is skipped.
// A loop count of n plays the frames n + 1 times (-1 forever); a stopped animation keeps its tile.
package org.andengine.c.e;

import java.util.Arrays;

public class a_2 extends i {
    private long[] durations;
    private int firstTile, loopCount, loopsLeft, frame;
    private b_2 listener;
    private boolean running, started;
    private float elapsedMs;

    public a_2(float pX, float pY, org.andengine.opengl.c.c.c_2 pRegion, org.andengine.opengl.d.e pVBOM) {
        super(pX, pY, pRegion, pVBOM);
    }

    /** animate every tile, each for pFrameDuration ms, forever */
    public void a(long pFrameDuration) {
        long[] all = new long[aH()];
        Arrays.fill(all, pFrameDuration);
        animate(all, 0, -1, null);
    }

    /** animate forever */
    public void a(long[] pDurations) {
        animate(pDurations, 0, -1, null);
    }

    public void a(long[] pDurations, boolean pLoop) {
        animate(pDurations, 0, pLoop ? -1 : 0, null);
    }

    public void a(long[] pDurations, b_2 pListener) {
        animate(pDurations, 0, -1, pListener);
    }

    public void a(long[] pDurations, boolean pLoop, b_2 pListener) {
        animate(pDurations, 0, pLoop ? -1 : 0, pListener);
    }

    public void a(long[] pDurations, int pLoopCount, b_2 pListener) {
        animate(pDurations, 0, pLoopCount, pListener);
    }

    /** animate tiles pFirstTile to pLastTile */
    public void a(long[] pDurations, int pFirstTile, int pLastTile, boolean pLoop) {
        // pLastTile is ignored in this stub. Frames run from pFirstTile for as many durations as
        // are given, and no length is checked. AndEngine's AnimatedSprite instead takes the tiles
        // up to pLastTile and throws an IllegalArgumentException when the durations do not match
        // their number.
        animate(pDurations, pFirstTile, pLoop ? -1 : 0, null);
    }

    private void animate(long[] pDurations, int pFirstTile, int pLoopCount, b_2 pListener) {
        durations = pDurations;
        firstTile = pFirstTile;
        loopCount = loopsLeft = pLoopCount;
        listener = pListener;
        elapsedMs = 0;
        frame = -1;
        started = false;
        running = true;
    }

    /** stopAnimation */
    public void ay() {
        running = false;
    }

    /** stopAnimation at a tile */
    public void j(int pTileIndex) {
        running = false;
        k(pTileIndex);
    }

    /** isAnimationRunning */
    public boolean ax() {
        return running;
    }

    @Override
    protected void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        if (!running) return;
        if (!started) {
            started = true;
            show(frameAt(0));
            if (listener != null) listener.a(this, loopCount);
            if (!running) return;
        }
        long total = 0;
        for (long duration : durations) total += duration;
        elapsedMs += pSecondsElapsed * 1000;
        while (elapsedMs >= total) {
            if (loopCount >= 0 && loopsLeft-- <= 0 || total <= 0) {
                running = false;
                show(frameAt(total));
                if (listener != null) listener.a(this);
                return;
            }
            elapsedMs -= total;
            if (listener != null) listener.b(this, loopsLeft, loopCount);
            if (!running) return;
        }
        show(frameAt(elapsedMs));
    }

    /** The frame shown after pMs ms of a pass: the last frame with time once the pass is over. */
    private int frameAt(float pMs) {
        long end = 0;
        int last = 0;
        for (int k = 0; k < durations.length; k++) {
            end += durations[k];
            if (durations[k] > 0) last = k;
            if (pMs < end) return k;
        }
        return last;
    }

    private void show(int pFrame) {
        if (pFrame == frame) return;
        int old = frame;
        frame = pFrame;
        k(firstTile + pFrame);
        if (listener != null && old >= 0) listener.a(this, old, pFrame);
    }
}
