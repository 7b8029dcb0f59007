/*
 * Checks how the screens react to ad loads. Real requests end with the no-fill message in the log
 * and leave the ad fields null. The tests simulate a fill by handing ready-made InterstitialAd and
 * RewardedAd objects straight to the app's load callbacks. Recorder, a FullScreenCallback,
 * collects show and dismiss events so a test can wait until both have arrived. The set-wallpaper
 * screen is built through SetWallpaperTest.fromATile, which first builds the home screen, so the
 * home, native and rewarded loads have all run before the assertions.
 */
package com.pribedex.siskawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ads.LoadAdError;
import fullscreen.FullScreenCallback;
import interstitial.InterstitialAd;
import listeners.HomeInterstitialCallback;
import listeners.RewardedLoadCallback;
import listeners.SetWallpaperInterstitialCallback;
import rewarded.RewardedAd;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {
    /**
     * Exact message logged when a load fails; Idle.logged compares whole messages, so any change
     * in wording breaks every match on it.
     */
    static final String NO_FILL = "onAdFailedToLoad: No fill: the ads stand-in serves no ads.";

    /** Records what a shown ad tells its callback. */
    static final class Recorder extends FullScreenCallback {
        /**
         * Events are kept in arrival order; the tests expect exactly showed, then dismissed.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdShowedFullScreenContent() {
            events.add("showed");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            events.add("dismissed");
        }
    }

    @Test
    public void everyAdRequestAnswersNoFillAndTheScreensGoOnWithoutAds() throws Exception {
        menu_siskawallpaper_homescreen home = Robolectric.buildActivity(menu_siskawallpaper_homescreen.class).setup().get();
        // setup() runs the home screen's creation, which requests an interstitial; the failure is
        // logged under this tag.
        assertTrue(Idle.logged("InterstitialAd", NO_FILL));
        assertNull(home.interstitialAd);
        InterstitialAd ad = new InterstitialAd();
        // Calling the load callback directly is how a filled ad is simulated, and it must store
        // the ad on the activity.
        new HomeInterstitialCallback(home).onAdLoaded(ad);
        assertSame(ad, home.interstitialAd);

        menu_siskawallpaper_setwallpaper screen = SetWallpaperTest.fromATile(0);
        assertTrue(Idle.logged("RewardedAd", NO_FILL));
        assertTrue(Idle.logged("NativeAd", NO_FILL));
        assertNull(screen.interstitialAd);
        assertNull(screen.rewardedAd);
    }

    @Test
    public void aLoadedInterstitialShowsAfterSettingAndALoadedRewardedAfterADownload() throws Exception {
        menu_siskawallpaper_setwallpaper screen = SetWallpaperTest.fromATile(0);
        Recorder interstitialEvents = new Recorder();
        InterstitialAd interstitial = new InterstitialAd();
        interstitial.setFullScreenContentCallback(interstitialEvents);
        new SetWallpaperInterstitialCallback(screen).onAdLoaded(interstitial);
        SetWallpaperTest.applyNow(screen, R.id.setLockWall);
        // The events arrive after the wallpaper is applied, so the looper is pumped until both are
        // recorded; Idle.until fails the test if they never come.
        Idle.until(() -> interstitialEvents.events.size() == 2);
        assertEquals(List.of("showed", "dismissed"), interstitialEvents.events);

        Recorder rewardedEvents = new Recorder();
        RewardedAd rewarded = new RewardedAd();
        rewarded.setFullScreenContentCallback(rewardedEvents);
        new RewardedLoadCallback(screen).onAdLoaded(rewarded);
        screen.findViewById(R.id.downloadIV).performClick();
        // Confirming the download dialog is what brings up the rewarded ad; the wait below passes
        // only if it was both shown and dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        Idle.until(() -> rewardedEvents.events.size() == 2);

        // A failed load that follows a successful one must clear the stored ads again.
        new SetWallpaperInterstitialCallback(screen).onAdFailedToLoad(LoadAdError.noFill());
        new RewardedLoadCallback(screen).onAdFailedToLoad(LoadAdError.noFill());
        assertNull(screen.interstitialAd);
        assertNull(screen.rewardedAd);
    }
}
