// Placeholder for an Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names in its methods. Android 15,
// which the tests run on, lacks it, and without it WallpaperManager cannot load under Robolectric.
package android.app.wallpaper;

/**
 * An empty final class with no members, so code that names it can only refer to the type itself.
 */
public final class WallpaperDescription {
}
