// Stand-in for the ads SDK's full-screen ads (not served here): the stand-in never loads one, but one that a test makes
// can be shown, which tells its callback that it showed and was then dismissed.
package fullscreen;

import android.app.Activity;

public class FullScreenAd {
    FullScreenCallback callback;

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback == null) return;
        // Dismissed at once here, while a real ad stays until the user closes it.
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
