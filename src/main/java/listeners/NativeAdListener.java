/*
 * Overrides only the failure callback and logs the error message under the NativeAd tag; every
 * other AdListener event keeps the base behaviour.
 */
package listeners;

import android.util.Log;

import ads.AdListener;
import ads.LoadAdError;

/**
 * Logs a native ad load that failed.
 */
public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("NativeAd", "onAdFailedToLoad: " + loadAdError.message);
    }
}
