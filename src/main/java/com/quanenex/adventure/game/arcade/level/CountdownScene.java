/*
 * Overlay scene shown before play resumes, made of a rectangle with k(0.3f), two 1200-wide bars at
 * 604 and 100, and a centred label. The constructor builds these once. startCountdown must then be
 * called before each countdown. It stores prev and camera in package-visible fields, shows the
 * starting number and puts the bars back at their built positions. It then hands control to
 * CountdownStartAction through a b_2 built with 1.5.
 */
package com.quanenex.adventure.game.arcade.level;

import com.quanenex.adventure.game.arcade.R;
import com.quanenex.adventure.game.arcade.scene.GameManager;

public class CountdownScene extends org.andengine.c.c.e
{
    org.andengine.c.c.e previousScene;
    org.andengine.a.b.a_2 parentCamera;
    private int countdown = 3;
    private CountdownScene self = this;
    org.andengine.c.b.b_2 topBar;
    org.andengine.c.b.b_2 bottomBar;
    private org.andengine.c.f.b_2 countdownText;

    public CountdownScene(GameManager g, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.c.c.e prev, org.andengine.a.b.a_2 camera)
    {
        // Ad visibility is reported as true when the scene is built, before any element is added.
        GameManager.getInstance().activity.onAdVisibilityChanged(true);
        a(false);
        org.andengine.c.b.b_2 background = new org.andengine.c.b.b_2(600, 350, 1200, 800, vertexBufferObjectManager);
        background.a(org.andengine.g.a.c.a_2.a);
        background.k(0.3f);
        c(background);
        topBar = new org.andengine.c.b.b_2(600, 604, 1200, 200, vertexBufferObjectManager);
        topBar.a(org.andengine.g.a.c.a_2.b);
        bottomBar = new org.andengine.c.b.b_2(600, 100, 1200, 200, vertexBufferObjectManager);
        bottomBar.a(org.andengine.g.a.c.a_2.b);
        c(topBar);
        c(bottomBar);
        countdownText = new org.andengine.c.f.b_2(600, 352, g.font, g.activity.getString(R.string.count_down_scene_text ) + " 99999999", new org.andengine.c.f.c_2(org.andengine.g.a.a.a_2.CENTER), vertexBufferObjectManager);
        c(countdownText);
    }

    public void startCountdown(org.andengine.c.c.e prev, org.andengine.a.b.a_2 camera, int startAmount)
    {
        // Read later through the scene instance passed to CountdownStartAction, so both fields are
        // set before that action is registered.
        previousScene = prev;
        parentCamera = camera;
        // startAmount is only shown here. Counting goes on in CountdownStartAction.
        countdownText.a(GameManager.getInstance().activity.getString(R.string.count_down_scene_text) + " " + startAmount);
        // These are the same 604 and 100 the bars were built with, so every countdown starts from
        // the built layout whatever happened to the bars since.
        topBar.d(604);
        bottomBar.d(100);
        a(new org.andengine.b.b.b.b_2(1.5f, new CountdownStartAction(this)));
    }

}
