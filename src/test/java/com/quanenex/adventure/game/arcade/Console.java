/*
 * Drives the whole game inside one JUnit test under Robolectric. main runs that test and prints
 * any failure traces; play starts the activity with start() and hands each input line to run,
 * which maps it onto touches, keys, clock idling or reports. Every input helper ends by idling the
 * main looper, so whatever the game posted is done before the next command. show prints the
 * engine's scene chain, the HUD, started activities, new toasts and any open dialog.
 */
package com.quanenex.adventure.game.arcade;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Map;

import com.quanenex.adventure.game.arcade.scene.GameManager;
import com.quanenex.adventure.game.arcade.scene.SceneManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs GameActivity under Robolectric and plays it from standard input, a line each:
 * tap|down|move|up X Y (camera coordinates, 1200x704, y up), key BACK|A|D|Z, wait SECONDS, show,
 * prefs, dialog BUTTON. Each wait ends with what show prints, the toasts shown since the last show
 * among it. End of input ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {

    GameActivity activity;
    int toasts; // the toasts that show has printed

    public static void main(String[] args) {
        // Set before JUnitCore builds the runner, so Robolectric reads it when the test starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        for (org.junit.runner.notification.Failure failure : org.junit.runner.JUnitCore.runClasses(Console.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        // exit(0) ends the process even when the test failed; a failure shows only as its printed
        // trace.
        System.exit(0);
    }

    @Test
    public void play() throws Exception {
        activity = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
    }

    void run(String[] words) {
        // A blank line splits to a single empty word and hits the empty case; words beyond the
        // ones a command needs are ignored.
        switch (words[0]) {
            case "tap": tap(activity, Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
            case "down": touch(activity, MotionEvent.ACTION_DOWN, Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
            case "move": touch(activity, MotionEvent.ACTION_MOVE, Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
            case "up": touch(activity, MotionEvent.ACTION_UP, Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
            // "key back" becomes KEYCODE_BACK; an unknown name yields KEYCODE_UNKNOWN, which is
            // still dispatched.
            case "key": key(activity, KeyEvent.keyCodeFromString("KEYCODE_" + words[1].toUpperCase())); break;
            case "wait": idle(Float.parseFloat(words[1])); show(); break;
            case "show": show(); break;
            case "prefs": prefs(); break;
            case "dialog": dialog(words[1]); break;
            case "": break;
            default: System.out.println("? tap|down|move|up X Y, key BACK|A|D|Z, wait SECONDS, show, prefs, dialog BUTTON");
        }
    }

    /**
     * Starts the game as the launcher does: created, started and resumed. The program's singletons
     * would outlive an activity here, where one process runs many starts, so each start begins with
     * a fresh GameManager and SceneManager, and SceneManager drives the new engine.
     */
    public static GameActivity start() {
        // Each pair is a live singleton and a newly constructed one; copying every instance field
        // from the new object to the live one keeps the live object's identity but gives it a
        // fresh constructor's state.
        Object[][] singletons = {{GameManager.getInstance(), new GameManager()}, {SceneManager.getInstance(), new SceneManager()}};
        for (Object[] pair : singletons) {
            for (java.lang.reflect.Field f : pair[0].getClass().getDeclaredFields()) {
                // Static fields are skipped, so GameManager's INSTANCE stays in place.
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) ReflectionHelpers.setField(pair[0], f.getName(), ReflectionHelpers.getField(pair[1], f.getName()));
            }
        }
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        ReflectionHelpers.setField(SceneManager.getInstance(), "engine", activity.i_3);
        return activity;
    }

    /** Lets the clock run: the engine steps and the posted callbacks run. */
    public static void idle(float seconds) {
        // Seconds become whole milliseconds by truncation: 0.0015 gives 1 ms and 0.0004 gives 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static void tap(GameActivity activity, float x, float y) {
        touch(activity, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, MotionEvent.ACTION_UP, x, y);
    }

    /** The render view gets the touch (camera coordinates, y up) in its pixels, as Android hands it on. */
    public static void touch(GameActivity activity, int action, float x, float y) {
        android.view.View view = activity.j;
        // Falls back to 1200x704 when the view has no size yet, which makes the scaling below
        // leave the coordinates unchanged.
        float w = view.getWidth() > 0 ? view.getWidth() : 1200, h = view.getHeight() > 0 ? view.getHeight() : 704;
        long now = SystemClock.uptimeMillis();
        // Camera to view pixels: x is scaled by w/1200 and y is flipped and scaled, e.g. on a
        // 2400x1408 view, camera (600, 100) becomes (1200, 1208).
        MotionEvent event = MotionEvent.obtain(now, now, action, x * w / 1200, (704 - y) * h / 704, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void key(GameActivity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    void show() {
        org.andengine.b.a_2 engine = activity.i_3;
        org.andengine.b.a.b_2 camera = engine.m();
        org.andengine.c.c.e scene = engine.l();
        System.out.printf("scene %s, camera centre (%.0f, %.0f)%n", name(scene), camera.n(), camera.o());
        // Shifts world positions into screen positions while the camera is scrolled: with the
        // centre at (900, 352), dx is -300, so an entity at x 900 prints at 600.
        float dx = 600 - camera.n(), dy = 352 - camera.o();
        // Walks from the engine's scene through each X() result; a camera scene gets no offset,
        // since it is not scrolled with the world.
        for (org.andengine.c.c.e s = scene; s != null; s = s.X()) {
            boolean cameraScene = s instanceof org.andengine.c.c.b.a_2; // the engine's only camera scene
            if (s != scene) System.out.println("child scene " + name(s));
            print(s, s, cameraScene ? 0 : dx, cameraScene ? 0 : dy);
        }
        // The HUD is printed only when there is one and its I() is above -700.
        if (camera.p() != null && camera.p().I() > -700) {
            System.out.println("hud");
            print(camera.p(), camera.p(), 0, 0);
        }
        java.util.LinkedList<String> started = new java.util.LinkedList<>(); // Robolectric hands the last first
        // addFirst reverses the order Robolectric hands them in, so intents print oldest first;
        // each is removed as it is read, so a later show prints only new ones.
        for (android.content.Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) started.addFirst("started " + intent);
        started.forEach(System.out::println);
        java.util.List<android.widget.Toast> shown = shadowOf(activity.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) System.out.println("toast \"" + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text") + "\"");
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            // Buttons print in the order -2, -1, -3, which are the negative, positive and neutral
            // buttons.
            System.out.printf("dialog \"%s\" buttons %s, %s, %s%n", shadowOf(dialog).getMessage(), dialog.getButton(-2).getText(), dialog.getButton(-1).getText(), dialog.getButton(-3).getText());
        }
    }

    /** Presses the button of the open dialog that bears this text (buttons -1, -2, -3). */
    void dialog(String text) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Each button is checked in turn; when more than one bears the text, the later ones are
        // clicked only if the first click leaves the dialog showing.
        for (int button = -3; button <= -1; button++) {
            if (dialog != null && dialog.isShowing() && dialog.getButton(button).getText().toString().equals(text)) dialog.getButton(button).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts, menu items and touch areas of a scene, at their screen positions. */
    void print(org.andengine.c.c.e scene, org.andengine.c.a_2 root, float dx, float dy) {
        texts(root, dx, dy);
        for (org.andengine.c.c.d area : scene.Z()) at("area " + name(area), (org.andengine.c.a_2) area, dx, dy);
    }

    void texts(org.andengine.c.a_2 e, float dx, float dy) {
        // When D() is false, the entity and everything under it are left out.
        if (!e.D()) return;
        if (e instanceof org.andengine.c.f.b_2) at("text \"" + ((org.andengine.c.f.b_2) e).ae().toString().replace("\n", "\\n") + "\"", e, dx, dy);
        if (e instanceof org.andengine.c.c.b.b.b_2) at("item " + ((org.andengine.c.c.b.b.b_2) e).b() + " " + name(e), e, dx, dy);
        for (org.andengine.c.a_2 child : e.ab()) texts(child, dx, dy);
    }

    /** The SharedPreferences file of that name. */
    public static SharedPreferences prefs(String file) {
        // Mode 0 is Context.MODE_PRIVATE.
        return org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(file, 0);
    }

    /** The texts under an entity, in the order they are attached. */
    public static java.util.List<String> texts(org.andengine.c.a_2 e) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (e instanceof org.andengine.c.f.b_2) texts.add(((org.andengine.c.f.b_2) e).ae().toString());
        for (org.andengine.c.a_2 child : e.ab()) texts.addAll(texts(child));
        return texts;
    }

    static void at(String what, org.andengine.c.a_2 e, float dx, float dy) {
        // l() is given half of J() and half of L(); its result plus the camera offset is printed,
        // with K() and M() as the size.
        float[] c = e.l(e.J() / 2, e.L() / 2);
        System.out.printf("  %s at (%.0f, %.0f) %.0fx%.0f%n", what, c[0] + dx, c[1] + dy, e.K(), e.M());
    }

    /** The class, and for a sprite the GameManager field that holds its texture. */
    static String name(Object o) {
        if (o == null) return "none";
        String name = o.getClass().getName().substring(o.getClass().getName().lastIndexOf('.') + 1);
        // Only instances of h get a field name; any other object prints its bare class name.
        if (!(o instanceof org.andengine.c.e.h)) return name;
        Object region = ReflectionHelpers.getField(o, "region");
        for (java.lang.reflect.Field f : GameManager.class.getFields()) {
            try {
                // An identity match against GameManager's public fields: for a region shared by
                // several fields, such as startLevelTexture and quitTexture, the first match
                // getFields returns gives the name.
                if (region != null && f.get(GameManager.getInstance()) == region) return name + " [" + f.getName() + "]";
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return name;
    }

    void prefs() {
        File[] files = new File(activity.getApplicationInfo().dataDir, "shared_prefs").listFiles();
        // No shared_prefs folder yet means nothing is printed.
        if (files == null) return;
        for (File f : files) {
            // The .xml suffix is dropped to get the name getSharedPreferences expects.
            String file = f.getName().replace(".xml", "");
            SharedPreferences p = activity.getSharedPreferences(file, 0);
            for (Map.Entry<String, ?> e : p.getAll().entrySet()) System.out.println(file + "." + e.getKey() + " = " + e.getValue());
        }
    }
}
