// Stand-in for the ads SDK's full-screen content callback (not served here).
package fullscreen;

import ads.AdError;

/**
 * Lacks the SDK's impression and click callbacks.
 */
public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
