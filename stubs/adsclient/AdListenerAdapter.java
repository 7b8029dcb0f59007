// Stand-in for the ads SDK's AdListener wrapper (not served here): passes the calls on.
package adsclient;

import ads.AdListener;
import ads.LoadAdError;

public final class AdListenerAdapter {
    final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }
}
