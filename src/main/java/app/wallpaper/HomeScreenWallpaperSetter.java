/*
 * Applies the bitmap to the home screen only (FLAG_SYSTEM), using the whole image through the null
 * crop hint and allowing backup; this overload needs API 24.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class HomeScreenWallpaperSetter {
    public static void setHomeWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
       wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }
}
