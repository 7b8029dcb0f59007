/*
 * Tests the popular and favourite wallpaper lists on the home screen. It covers the loader giving
 * way to the list, tiles with their images and heart icons, opening a tile, toggling a favourite,
 * and reloading when a started screen returns. Helpers build the home screen and wait for its
 * list, read the centre pixel of a tile's image, and read the favourite column straight from the
 * app's SQLite database. That lets a test compare the stored state before and after a tap. The
 * tests rely on the bundled data having six rows, two of them marked as favourites.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.wallpaper.model.Wallpaper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTest {
    /**
     * Colour of a heart in the favourite state; a heart icon whose centre pixel equals this counts
     * as pressed.
     */
    static final int PRESSED = Color.rgb(220, 30, 60);

    /** The home screen once its popular list has shown. */
    static menu_siskawallpaper_homescreen popular() throws InterruptedException {
        Idle.grantStorage();
        menu_siskawallpaper_homescreen home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        // Rows arrive after setup, so the list becomes visible only once the looper has been
        // pumped.
        Idle.until(() -> home.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        return home;
    }

    static int centre(ImageView view) {
        // The view must hold a BitmapDrawable; any other drawable makes this cast throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static ImageView tileView(ViewGroup list, int position, int id) {
        // Position is a child index of the list view.
        return list.getChildAt(position).findViewById(id);
    }

    /** The favourite column of every row, by id. */
    static List<String> favourites() {
        Context app = RuntimeEnvironment.getApplication();
        // The database is opened read-only on the same file the app writes, so each call sees the
        // state after the latest tap.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("database.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> favourites = new ArrayList<>();
        // Ordering by id keeps the lists taken before and after a tap aligned row by row.
        try (Cursor cursor = db.rawQuery("SELECT favourite FROM wallpaper_table ORDER BY id", null)) {
            while (cursor.moveToNext()) favourites.add(cursor.getString(0));
        }
        // Closed explicitly, because only the cursor is inside the try-with-resources.
        db.close();
        return favourites;
    }

    @Test
    public void popularShowsEveryRowAfterTheLoaderWithItsImageAndHeart() throws Exception {
        Idle.grantStorage();
        menu_siskawallpaper_homescreen home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        // Right after setup the loader is shown and the list stays hidden until the rows arrive.
        assertEquals(View.VISIBLE, home.findViewById(R.id.loaderLay).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.scrollView).getVisibility());
        Idle.until(() -> home.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.loaderLay).getVisibility());

        ViewGroup list = home.findViewById(R.id.wallList);
        assertEquals(6, list.getChildCount());
        Set<Integer> colours = new HashSet<>();
        int pressed = 0;
        for (int i = 0; i < 6; i++) {
            colours.add(centre(tileView(list, i, R.id.wallIV)));
            if (centre(tileView(list, i, R.id.downloadIV)) == PRESSED) pressed++;
        }
        // Six distinct centre colours show that each tile received its own image.
        assertEquals(6, colours.size());
        // Exactly two hearts show the pressed colour, matching the two rows stored as favourites.
        assertEquals(2, pressed);
    }

    @Test
    public void aTileOpensTheSetWallpaperScreenOnlineAndAToastOffline() throws Exception {
        menu_siskawallpaper_homescreen home = popular();
        ViewGroup list = home.findViewById(R.id.wallList);
        tileView(list, 3, R.id.wallIV).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(menu_siskawallpaper_setwallpaper.class.getName(), started.intent.getComponent().getClassName());
        // Masking to the low 16 bits compares only the code the screen passed, even if upper bits
        // are set.
        assertEquals(10, started.requestCode & 0xffff);
        // The whole list is passed along with the tapped position, so the opened screen can page
        // through all six.
        ArrayList<Wallpaper> passed = started.intent.getParcelableArrayListExtra("wallpapers");
        assertEquals(6, passed.size());
        assertEquals(3, started.intent.getIntExtra("position", -1));
        assertEquals("no", started.intent.getStringExtra("isDelete"));

        // With no active network the tap is refused with a toast instead of a launch.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tileView(list, 3, R.id.wallIV).performClick();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals("No Internet Connections!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHeartAsksForStorageFirstThenFlipsTheFavourite() throws Exception {
        menu_siskawallpaper_homescreen home = popular();
        ViewGroup list = home.findViewById(R.id.wallList);
        List<String> before = favourites();

        // With write storage denied, a heart tap requests permission with code 1 and leaves the
        // database untouched.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tileView(list, 0, R.id.downloadIV).performClick();
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(before, favourites());

        // Once permission is restored, the next tap flips exactly one row's favourite value and
        // repaints the heart.
        Idle.grantStorage();
        int heart = centre(tileView(list, 0, R.id.downloadIV));
        tileView(list, 0, R.id.downloadIV).performClick();
        List<String> after = favourites();
        int changed = 0;
        for (int i = 0; i < before.size(); i++) if (!before.get(i).equals(after.get(i))) changed++;
        assertEquals(1, changed);
        assertNotEquals(heart, centre(tileView(list, 0, R.id.downloadIV)));
    }

    @Test
    public void favouritesListOnlyFavouritesAHeartRemovesOneAndAResultReloads() throws Exception {
        menu_siskawallpaper_homescreen home = popular();
        home.findViewById(R.id.favorit).performClick();
        ViewGroup list = home.findViewById(R.id.favouriteList);
        // The favourites list fills after the tap; two children means only the two favourite rows
        // are shown.
        Idle.until(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, home.findViewById(R.id.emptyStatus).getVisibility());
        assertEquals(PRESSED, centre(tileView(list, 0, R.id.downloadIV)));

        tileView(list, 0, R.id.wallIV).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(2, started.intent.<Wallpaper>getParcelableArrayListExtra("wallpapers").size());

        // Each tap removes the first favourite, and after the first removal the other one moves to
        // index 0, so two taps empty the list.
        tileView(list, 0, R.id.downloadIV).performClick();
        tileView(list, 0, R.id.downloadIV).performClick();
        assertEquals(0, list.getChildCount());
        // No row is left marked yes in the database.
        assertEquals(0, favourites().stream().filter("yes"::equals).count());

        // A result with code 10 reloads the favourites, and the empty state appears once the
        // reload finds none.
        shadowOf(home).receiveResult(started.intent, 10, null);
        Idle.until(() -> home.findViewById(R.id.emptyStatus).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aResultReloadsThePopularList() throws Exception {
        menu_siskawallpaper_homescreen home = popular();
        ((ViewGroup) home.findViewById(R.id.wallList)).getChildAt(0).findViewById(R.id.wallIV).performClick();
        // A result with code 10 makes the home screen reload, which brings the loader back before
        // the list returns.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, 10, null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.loaderLay).getVisibility());
        Idle.until(() -> home.findViewById(R.id.scrollView).getVisibility() == View.VISIBLE);
        assertEquals(6, ((ViewGroup) home.findViewById(R.id.wallList)).getChildCount());
    }
}
