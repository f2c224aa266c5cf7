/*
 * Wallpaper service that gives Android a new WallpaperEngine bound to this service for each engine
 * it requests.
 */
package com.quanenex.adventure.game.arcade;

import android.service.wallpaper.WallpaperService;

public class LivewallpaperService extends WallpaperService{
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
