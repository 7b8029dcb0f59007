// Stand-in for the ads SDK's RewardedAd (not served here): every load answers no fill; a test's own ad grants its reward
// when shown.
package rewarded;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadCallback;
import ads.AdRequest;
import ads.LoadAdError;
import fullscreen.FullScreenAd;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<RewardedAd> callback) {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public void show(Activity activity, RewardListener listener) {
        // Granted first and at once; the SDK grants it only after the user watches.
        listener.onUserEarnedReward();
        show(activity);
    }

    public interface RewardListener {
        void onUserEarnedReward();
    }
}
