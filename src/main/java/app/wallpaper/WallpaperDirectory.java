/*
 * Holds the save folder path, built once when the class loads: the external storage root followed
 * by /Download/Wallpaper.
 */
package app.wallpaper;

import android.os.Environment;

public final class WallpaperDirectory {
    public static String path = Environment.getExternalStorageDirectory().toString().concat("/Download/").concat("Wallpaper");
}
