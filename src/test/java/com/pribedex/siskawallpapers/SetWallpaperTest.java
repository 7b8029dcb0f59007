/*
 * Tests the set-wallpaper screen: the pager starting on the passed position, applying the shown
 * page to home, lock or both, saving it as a PNG through the download dialog, the storage check
 * before set as, and the crop launch. fromATile reaches the screen as a user would, by building
 * the home list and reusing the intent its tile tap started. Each test therefore starts from the
 * app's six bundled wallpapers. Pages are compared by the centre pixel of their bitmaps, read both
 * from the pager and from what ShadowWallpaperManager holds.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import app.wallpaper.WallpaperDirectory;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetWallpaperTest {
    /** The set-wallpaper screen as a tap on a tile of the popular list opens it. */
    static menu_siskawallpaper_setwallpaper fromATile(int tile) throws InterruptedException {
        menu_siskawallpaper_homescreen home = ListsTest.popular();
        ((ViewGroup) home.findViewById(R.id.wallList)).getChildAt(tile).findViewById(R.id.wallIV).performClick();
        // The intent's extras carry the list, the position and the isDelete flag that the screen
        // reads on creation.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(menu_siskawallpaper_setwallpaper.class, intent).setup().get();
    }

    static int shownColour(menu_siskawallpaper_setwallpaper screen) {
        // Reads the pager's first child view, which these tests treat as the page currently shown.
        return ListsTest.centre((ImageView) screen.viewPager.getChildAt(0));
    }

    static int centre(Bitmap bitmap) {
        // Integer halves pick the centre pixel; for a 90x160 bitmap that is (45, 80).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Set as, Apply now, then the option with the given id. */
    static void applyNow(menu_siskawallpaper_setwallpaper screen, int option) {
        // Each tap opens a new dialog, so the latest dialog is looked up again after every step.
        screen.findViewById(R.id.setAsIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.applyNow).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    static ShadowWallpaperManager wallpapers() {
        // Robolectric's WallpaperManager shadow keeps the bitmap set for each flag, so the tests
        // can read it back.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void thePagerShowsThePassedPositionAndHomeLockAndBothSetTheShownPage() throws Exception {
        menu_siskawallpaper_setwallpaper screen = fromATile(4);
        assertEquals(4, screen.viewPager.getCurrentItem());
        String url = screen.wallpapers.get(4).imageUrl;
        // Bundled images use asset urls; stripping the prefix gives the relative path that
        // AssetManager.open expects.
        try (InputStream asset = screen.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertEquals(centre(BitmapFactory.decodeStream(asset)), shownColour(screen));
        }

        screen.viewPager.setCurrentItem(2);
        int home = shownColour(screen);
        applyNow(screen, R.id.setHomeWall);
        // The home option sets only the system wallpaper.
        assertEquals(home, centre(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM)));

        screen.viewPager.setCurrentItem(1);
        int lock = shownColour(screen);
        applyNow(screen, R.id.setLockWall);
        assertEquals(lock, centre(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK)));
        // Setting the lock wallpaper leaves the earlier home wallpaper in place.
        assertEquals(home, centre(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM)));

        screen.viewPager.setCurrentItem(3);
        int both = shownColour(screen);
        applyNow(screen, R.id.setBoth);
        assertEquals(both, centre(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(both, centre(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK)));
        // Applying to both shows a progress view in the dialog; waiting until it is gone lets that
        // work finish before the test ends.
        View progress = ShadowDialog.getLatestDialog().findViewById(R.id.lyt_progress);
        Idle.until(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void downloadSavesTheShownPageAsPngAndNoKeepsNothing() throws Exception {
        menu_siskawallpaper_setwallpaper screen = fromATile(0);
        screen.viewPager.setCurrentItem(1);
        String url = screen.wallpapers.get(1).imageUrl;
        File saved = new File(WallpaperDirectory.path, url.substring(url.lastIndexOf('/') + 1));
        // Deleting the file first means the exists check below shows whether this run wrote it.
        saved.delete();

        screen.findViewById(R.id.downloadIV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noBtn).performClick();
        // Choosing no closes the dialog without writing the file.
        assertTrue(!dialog.isShowing() && !saved.exists());

        screen.findViewById(R.id.downloadIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        Idle.until(() -> Idle.logged("ContentValues", "The rewarded ad wasn't ready yet."));
        // The saved PNG decodes to the same centre colour as the page that was shown.
        assertEquals(shownColour(screen), centre(BitmapFactory.decodeStream(new FileInputStream(saved))));
    }

    @Test
    public void setAsAsksForStorageFirstAndCropOpensTheCropScreen() throws Exception {
        menu_siskawallpaper_setwallpaper screen = fromATile(0);
        // Without read storage, set as requests permission with code 1 and opens no dialog, so the
        // latest dialog stays the same object.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.setAsIV).performClick();
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertSame(before, ShadowDialog.getLatestDialog());

        Idle.grantStorage();
        screen.findViewById(R.id.setAsIV).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cropWallpaper).performClick();
        Intent crop = shadowOf(screen).getNextStartedActivity();
        assertEquals(menu_siskawallpaper_crop.class.getName(), crop.getComponent().getClassName());
        // Bundled wallpapers pass prefixPath no, together with their asset url.
        assertEquals("no", crop.getStringExtra("prefixPath"));
        assertEquals(screen.wallpapers.get(0).imageUrl, crop.getStringExtra("image_url"));
    }

    @Test
    public void theBackIconClosesTheScreen() throws Exception {
        menu_siskawallpaper_setwallpaper screen = fromATile(0);
        screen.findViewById(R.id.backIV).performClick();
        // The back icon finishes the activity directly, with no dialog in between.
        assertTrue(screen.isFinishing());
    }
}
