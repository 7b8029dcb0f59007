/*
 * Covers the crop screen and the downloads screen. The crop helper opens the crop activity with a
 * given intent, taps the crop button and picks the home option, so the result becomes the system
 * wallpaper, which the tests read back through ShadowWallpaperManager. One test reaches the crop
 * screen the way a user does, from the set-as dialog. Another feeds it a generated file to check
 * which part of a wide image survives. The last saves a wallpaper through the download dialog,
 * then checks the downloads list, its delete launch and its share chooser.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.wallpaper.WallpaperDirectory;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropAndDownloadsTest {
    /**
     * Only the home option is ever used here, so every check reads FLAG_SYSTEM.
     */
    static menu_siskawallpaper_crop crop(Intent intent) {
        menu_siskawallpaper_crop crop = Robolectric.buildActivity(menu_siskawallpaper_crop.class, intent).setup().get();
        crop.findViewById(R.id.cropBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.setHomeWall).performClick();
        return crop;
    }

    @Test
    public void aCropFromTheSetWallpaperScreenSetsTheMiddleInTheScreensShapeAndEnds() throws Exception {
        menu_siskawallpaper_setwallpaper screen = SetWallpaperTest.fromATile(0);
        int colour = SetWallpaperTest.shownColour(screen);
        screen.findViewById(R.id.setAsIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cropWallpaper).performClick();
        // The intent the set-wallpaper screen started is reused as it is, carrying the image url
        // that screen passed.
        menu_siskawallpaper_crop crop = crop(shadowOf(screen).getNextStartedActivity());

        // The 90x160 placeholder is narrower than the screen, so its full width and a middle band are kept.
        DisplayMetrics metrics = crop.getResources().getDisplayMetrics();
        Bitmap set = SetWallpaperTest.wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(90, set.getWidth());
        // Width stays 90 and height follows the screen's aspect ratio; on a 1080x1920 screen, for
        // example, integer division gives 90*1920/1080 = 160.
        assertEquals(90 * metrics.heightPixels / metrics.widthPixels, set.getHeight());
        // The centre of the kept band must still be the colour the pager showed.
        assertEquals(colour, SetWallpaperTest.centre(set));
        // The crop screen closes itself after setting the wallpaper, so the test waits for it
        // rather than asserting at once.
        Idle.until(crop::isFinishing);
    }

    @Test
    public void aWideImageKeepsItsMiddleColumns() throws Exception {
        // Three vertical bands: red, green, blue. The screen is taller than wide, so only green survives.
        Bitmap wide = Bitmap.createBitmap(900, 100, Bitmap.Config.ARGB_8888);
        // Bands of 300 columns each: 0 to 299 red, 300 to 599 green, 600 to 899 blue.
        for (int x = 0; x < 900; x++) {
            for (int y = 0; y < 100; y++) wide.setPixel(x, y, x < 300 ? Color.RED : x < 600 ? Color.GREEN : Color.BLUE);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            wide.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A plain file path given as image_url, with no prefixPath extra, is enough for the crop
        // screen to load the image.
        crop(new Intent().putExtra("image_url", file.getPath()));
        Bitmap set = SetWallpaperTest.wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM);
        // The full height of 100 is kept and the width is cut to the screen's shape; on a portrait
        // screen that leaves fewer than 100 columns, well inside the green band.
        assertEquals(100, set.getHeight());
        assertTrue(set.getWidth() < 300);
        // Both edge columns being green proves the kept band is centred: it starts after column
        // 300 and ends before column 600.
        assertEquals(Color.GREEN, set.getPixel(0, 50));
        assertEquals(Color.GREEN, set.getPixel(set.getWidth() - 1, 50));
    }

    @Test
    public void theDownloadsScreenShowsASavedWallpaperOpensItForDeletionAndSharesIt() throws Exception {
        menu_siskawallpaper_setwallpaper screen = SetWallpaperTest.fromATile(0);
        screen.findViewById(R.id.downloadIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        // The waited-for message marks the end of the save; the file checks below rely on it.
        Idle.until(() -> Idle.logged("ContentValues", "The rewarded ad wasn't ready yet."));
        String url = screen.wallpapers.get(0).imageUrl;
        // Saved files are named after the last path segment of the image url and placed in
        // WallpaperDirectory.path.
        File saved = new File(WallpaperDirectory.path, url.substring(url.lastIndexOf('/') + 1));

        menu_siskawallpaper_download downloads = Robolectric.buildActivity(menu_siskawallpaper_download.class).setup().get();
        int position = -1;
        // The downloads list order is not assumed; the saved file is found by its path, and
        // position stays -1 if it is absent.
        for (int i = 0; i < downloads.wallpapers.size(); i++) if (downloads.wallpapers.get(i).path.equals(saved.getPath())) position = i;
        ViewGroup tile = (ViewGroup) ((ViewGroup) downloads.findViewById(R.id.myWallList)).getChildAt(position);
        assertEquals(SetWallpaperTest.shownColour(screen), ListsTest.centre(tile.findViewById(R.id.wallIV)));

        tile.findViewById(R.id.wallIV).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(downloads).getNextStartedActivityForResult();
        assertEquals(10, opened.requestCode);
        assertEquals("yes", opened.intent.getStringExtra("isDelete"));
        // Opening a saved file passes isDelete yes and its list position, whereas the popular list
        // passes no.
        assertEquals(position, opened.intent.getIntExtra("position", -1));

        tile.findViewById(R.id.shareIV).performClick();
        Intent chooser = shadowOf(downloads).getNextStartedActivity();
        assertEquals("Share Image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream is a file uri of the saved wallpaper, wrapped inside the chooser
        // intent.
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
