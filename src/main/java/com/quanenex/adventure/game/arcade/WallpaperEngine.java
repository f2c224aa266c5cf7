/*
 * Live wallpaper engine that decodes the launcher icon once and draws it whenever the wallpaper
 * offsets change, for example when the home screen scrolls. drawFrame is called only from
 * onOffsetsChanged, so nothing is drawn before the first offset change.
 */
package com.quanenex.adventure.game.arcade;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class WallpaperEngine extends WallpaperService.Engine{

    final LivewallpaperService service;

	
	public Bitmap background;


    /*
     * The engine is an inner class of the wallpaper service, so it is bound to the service instance.
     */
    WallpaperEngine(LivewallpaperService service){
        service.super();
        this.service = service;//attach the parent class service to the wallpaper engine class.
        //get graphics
        background = BitmapFactory.decodeResource(service.getResources(), R.drawable.ic_launcher);
    }

    public void onCreate(SurfaceHolder surfaceHolder)
    {
        super.onCreate(surfaceHolder);
    }

    public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
    {
        drawFrame();//update the screen
    }

    void drawFrame()
    {
        Canvas canvas = null;

        SurfaceHolder surfaceHolder = getSurfaceHolder();

        try
        {
            // lockCanvas can return null when the surface is not ready; then nothing is drawn and
            // nothing needs unlocking.
            canvas = surfaceHolder.lockCanvas();
            if(canvas != null)
            {
                // The bitmap is drawn at its own size from the top-left corner, with no scaling.
                canvas.drawBitmap(background, 0, 0, null);

            }
        }
        finally
        {
            // The finally block posts the locked canvas even if drawing throws, and it unlocks
            // only when a canvas was actually obtained.
            if(canvas != null) surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }


}
