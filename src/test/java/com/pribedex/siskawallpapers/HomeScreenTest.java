/*
 * Drives the home activity's menu and dialogs. It covers the storage permission request on start,
 * the denial path that sends the user to the app's settings, the rows that swap between the all
 * and favourite lists, and the contact, rate, share and privacy rows that each launch an intent.
 * Tests that call Idle.grantStorage before building the activity see no permission request at all.
 * The last test covers the privacy screen on its own, which loads a bundled HTML page into a
 * WebView.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import listeners.PermissionDialogListener;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Order matters here, because assertArrayEquals compares the requested array element by
     * element.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void missingStoragePermissionsAreRequestedAndADenialLeavesForTheSettings() throws Exception {
        menu_siskawallpaper_homescreen home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // This is the home screen's request code; the result below is delivered with the same
        // code.
        assertEquals(124, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);

        // One denial among the results is enough for the denial path: a toast, then the screen
        // finishes and opens its settings page.
        home.onRequestPermissionsResult(124, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
        // The finish comes after the toast rather than at once, so the looper is pumped until it
        // happens.
        Idle.until(home::isFinishing);
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.pribedex.siskawallpapers", settings.getDataString());

        // The dialog's positive action asks again for the listed permissions, with the same
        // request code.
        new PermissionDialogListener(home, Arrays.asList(STORAGE)).onClick(null, 0);
        assertEquals(124, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void grantedPermissionsAreNotAskedForAndTheRowsDoTheirJobs() throws Exception {
        Idle.grantStorage();
        menu_siskawallpaper_homescreen home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        // With both permissions already granted, start-up makes no request.
        assertEquals(null, shadowOf(home).getLastRequestedPermission());
        assertNotNull(home.findViewById(R.id.wallList));

        // The favourite row swaps the all-wallpapers list for the favourites list, so only one of
        // the two ids is in the view tree at any time.
        home.findViewById(R.id.favorit).performClick();
        assertNotNull(home.findViewById(R.id.favouriteList));
        assertEquals(null, home.findViewById(R.id.wallList));
        home.findViewById(R.id.allwallpaper).performClick();
        assertNotNull(home.findViewById(R.id.wallList));
        assertEquals(null, home.findViewById(R.id.favouriteList));

        home.findViewById(R.id.contact).performClick();
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the mailto: scheme is checked, not an address.
        assertEquals("mailto:", mail.getDataString());

        home.findViewById(R.id.rate).performClick();
        // The rate row opens the store page by package name through a market: uri.
        assertEquals("market://details?id=com.pribedex.siskawallpapers", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser, so the actual send intent is found in its EXTRA_INTENT.
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("http://play.google.com/store/apps/details?id=com.pribedex.siskawallpapers"));

        home.findViewById(R.id.privacy).performClick();
        Intent privacy = shadowOf(home).getNextStartedActivity();
        assertEquals(menu_siskawallpaper_privacypolicy.class.getName(), privacy.getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitDialogAndNoKeepsTheApp() {
        Idle.grantStorage();
        menu_siskawallpaper_homescreen home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        // Back does not finish the activity directly; it shows the exit dialog.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        // Choosing no only dismisses the dialog and keeps the activity running.
        assertFalse(home.isFinishing());
    }

    @Test
    public void privacyScreenShowsThePolicyPageAndItsBackIconCloses() {
        menu_siskawallpaper_privacypolicy privacy = Robolectric.buildActivity(menu_siskawallpaper_privacypolicy.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        // The policy page is loaded from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        ((ImageView) privacy.findViewById(R.id.backIV)).performClick();
        assertTrue(privacy.isFinishing());
    }
}
