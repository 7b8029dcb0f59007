// Stand-in for the ads SDK's NativeAd (not served here): the stand-in never loads one; a test may make its own.
package ads;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
