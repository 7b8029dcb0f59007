/*
 * Ad-load callback that writes the result into the set-wallpaper screen's public interstitialAd
 * field: the ad on success and null on failure. A null field therefore means there is no ad to
 * show. Both outcomes are logged under the InterstitialAd tag.
 */
package listeners;

import android.util.Log;

import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import ads.AdLoadCallback;
import ads.LoadAdError;
import interstitial.InterstitialAd;

/**
 * Keeps the loaded ad in the screen's interstitialAd, and null after a failed load.
 */
public final class SetWallpaperInterstitialCallback extends AdLoadCallback<InterstitialAd> {
    public final menu_siskawallpaper_setwallpaper activity;

    public SetWallpaperInterstitialCallback(menu_siskawallpaper_setwallpaper activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        Log.d("InterstitialAd", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field means a failed reload drops any ad that an earlier load had left
        // there.
        activity.interstitialAd = null;
        Log.d("InterstitialAd", "onAdFailedToLoad: " + loadAdError.message);
    }
}
