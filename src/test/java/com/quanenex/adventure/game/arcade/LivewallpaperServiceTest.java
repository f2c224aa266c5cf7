/*
 * Creates the wallpaper service and its engine under Robolectric and checks that an offset change
 * draws the launcher image onto the engine's surface, read back through Robolectric's shadow
 * canvas.
 */
package com.quanenex.adventure.game.arcade;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LivewallpaperServiceTest {

    @Test
    public void offsetChangeDrawsTheLauncherImage() throws Exception {
        LivewallpaperService service = Robolectric.setupService(LivewallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        // The cast assumes onCreateEngine returns a WallpaperEngine, which has its background
        // loaded once created.
        assertNotNull(((WallpaperEngine) engine).background);

        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        // the window manager would allow drawing once the surface exists
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        engine.onOffsetsChanged(0, 0, 0, 0, 0, 0);
        // The shadow surface keeps the canvas drawn on in a field named canvas, and that canvas's
        // description lists what was drawn, including drawable resource names.
        Object shadowSurface = Shadow.extract(holder.getSurface());
        Canvas canvas = ReflectionHelpers.getField(shadowSurface, "canvas");
        assertTrue(shadowOf(canvas).getDescription().contains("drawable/ic_launcher"));
    }
}
