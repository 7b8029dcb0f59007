/*
 * Ad-load callback that writes the result into the set-wallpaper screen's public rewardedAd field:
 * the ad on success and null on failure. A null field therefore means there is no rewarded ad to
 * show. Both outcomes are logged under the RewardedAd tag.
 */
package listeners;

import android.util.Log;

import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import ads.AdLoadCallback;
import ads.LoadAdError;
import rewarded.RewardedAd;

/**
 * Keeps the loaded ad in the screen's rewardedAd, and null after a failed load.
 */
public final class RewardedLoadCallback extends AdLoadCallback<RewardedAd> {
    public final menu_siskawallpaper_setwallpaper activity;

    public RewardedLoadCallback(menu_siskawallpaper_setwallpaper activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd = ad;
        Log.d("RewardedAd", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field means a failed reload drops any ad that an earlier load had left
        // there.
        activity.rewardedAd = null;
        Log.d("RewardedAd", "onAdFailedToLoad: " + loadAdError.message);
    }
}
