/*
 * Applies the bitmap to the lock screen only (FLAG_LOCK), using the whole image through the null
 * crop hint and allowing backup; this overload needs API 24.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

public final class LockScreenWallpaperSetter {
    public static void setLockWallpaper(WallpaperManager wallpaperManager, Bitmap bitmap) throws IOException {
        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
