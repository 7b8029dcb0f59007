// Stand-in for the ads SDK's InterstitialAd (not served here): every load answers no fill.
package interstitial;

import android.content.Context;

import ads.AdLoadCallback;
import ads.AdRequest;
import ads.LoadAdError;
import fullscreen.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        // Fails at once on the calling thread; the SDK loads asynchronously and can succeed.
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }
}
