// Stand-in for the ads SDK's native-ad listener wrapper (not served here): passes a loaded ad on.
package adshelper;

import ads.NativeAd;

public final class NativeAdListenerAdapter {
    final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
