/*
 * Logs each loaded ad through its string form under the NativeAd tag. The stored screen is never
 * touched, and this method keeps no reference to the ad.
 */
package listeners;

import android.util.Log;

import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import ads.NativeAd;

/**
 * Receives a loaded native ad. The screen has no place for one, so it is only logged.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final menu_siskawallpaper_setwallpaper activity;

    public NativeAdLoadedListener(menu_siskawallpaper_setwallpaper activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        Log.d("NativeAd", "onNativeAdLoaded: " + ad);
    }
}
