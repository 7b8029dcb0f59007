// Stand-in for the ads SDK's AppOpenAd (not served here): every load answers no fill.
package appopen;

import android.content.Context;

import ads.AdLoadCallback;
import ads.AdRequest;
import ads.LoadAdError;
import fullscreen.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Fails at once with no fill, whereas the SDK's load answers asynchronously.
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public abstract static class LoadCallback extends AdLoadCallback<Object> {
    }
}
