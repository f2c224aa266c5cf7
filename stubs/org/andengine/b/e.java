// Stand-in for the engine's LimitedFPSEngine: an engine stepping pFramesPerSecond times a second.
package org.andengine.b;

public class e extends a_2 {
    private final int framesPerSecond;

    public e(org.andengine.b.c.c_2 pOptions, int pFramesPerSecond) {
        super(pOptions);
        framesPerSecond = pFramesPerSecond;
    }

    @Override
    protected long c() {
        // Whole milliseconds, so 60 gives 16, while AndEngine keeps the frame length in
        // nanoseconds.
        return 1000 / framesPerSecond;
    }
}
