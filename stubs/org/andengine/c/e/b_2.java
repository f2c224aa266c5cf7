// Stand-in for the engine's AnimatedSprite.IAnimationListener.
package org.andengine.c.e;

public interface b_2 {
    /** onAnimationStarted */
    void a(a_2 pSprite, int pInitialLoopCount);

    /** onAnimationFrameChanged */
    void a(a_2 pSprite, int pOldFrameIndex, int pNewFrameIndex);

    /** onAnimationLoopFinished */
    void b(a_2 pSprite, int pRemainingLoopCount, int pInitialLoopCount);

    /** onAnimationFinished */
    void a(a_2 pSprite);
}
