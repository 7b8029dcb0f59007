/*
 * Checks the application-level app-open ad manager, reached through the app's adManager field. It
 * covers the startup log, the first activity start that finds no ad and loads one, and a return to
 * the foreground that shows a fresh ad and then reloads. The tests write appOpenAd and loadTime
 * directly to put the manager into a ready or stale state before an activity starts.
 * ShadowLog.clear is used so that later checks see only new messages.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Date;

import appopen.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static final String NO_FILL = "onAdFailedToLoad: No fill: the ads stand-in serves no ads.";

    @Test
    public void startLogsTheSdkVersionAndEachForegroundRunsTheAppOpenFlow() {
        // Robolectric creates the manifest's application class, so the cast succeeds and gives
        // access to adManager.
        menu_siskawallpaper_open app = (menu_siskawallpaper_open) RuntimeEnvironment.getApplication();
        assertTrue(Idle.logged("MyApplication", "Google Mobile Ads SDK Version: 21.4.0"));
        ActivityController<menu_siskawallpaper_homescreen> home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup();
        assertTrue(Idle.logged("AppOpenAdManager", "The app open ad is not ready yet."));
        assertTrue(Idle.logged("AppOpenAdManager", NO_FILL));
        // This is logged by the flow's completion listener whatever the outcome, so it shows that
        // the first start ran to its end.
        assertTrue(Idle.logged("MY_APP", "Ad flow is finished (either shown, failed to show, or skipped)"));
        assertFalse(app.adManager.isLoadingAd);

        // Back in the foreground after every activity stopped, with an ad at hand: it is shown, then a new one loads.
        home.pause().stop();
        // Clearing the log keeps the earlier no-fill message from satisfying the check made after
        // the show.
        ShadowLog.clear();
        app.adManager.appOpenAd = new AppOpenAd();
        // A load time of now makes the ad count as fresh.
        app.adManager.loadTime = new Date().getTime();
        home.start();
        assertTrue(Idle.logged("AppOpenAdManager", "Will show ad."));
        assertTrue(Idle.logged("AppOpenAdManager", "onAdShowedFullScreenContent."));
        assertTrue(Idle.logged("AppOpenAdManager", "onAdDismissedFullScreenContent."));
        assertTrue(Idle.logged("AppOpenAdManager", NO_FILL));
        // After dismissal the manager drops the shown ad and starts a new load; that load answers
        // no fill, so the field stays null.
        assertNull(app.adManager.appOpenAd);
        assertFalse(app.adManager.isShowingAd);
    }

    @Test
    public void aStaleAdIsNotShownAndAnotherActivityStartingDoesNotRepeatTheFlow() {
        menu_siskawallpaper_open app = (menu_siskawallpaper_open) RuntimeEnvironment.getApplication();
        app.adManager.appOpenAd = new AppOpenAd();
        // Four hours in milliseconds; an ad this old is treated as not ready, as the next check
        // shows.
        app.adManager.loadTime = new Date().getTime() - 4 * 3600000;
        Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup();
        assertTrue(Idle.logged("AppOpenAdManager", "The app open ad is not ready yet."));
        ShadowLog.clear();
        // A second activity starting while the first is still running is not a return to the
        // foreground, so the readiness message is not logged again.
        Robolectric.buildActivity(menu_siskawallpaper_privacypolicy.class).setup();
        assertFalse(Idle.logged("AppOpenAdManager", "The app open ad is not ready yet."));
    }
}
