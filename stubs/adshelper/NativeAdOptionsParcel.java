// Stand-in for the ads SDK's native ad options (not served here): the stand-in serves no native ad, so it reads none of them.
package adshelper;

public final class NativeAdOptionsParcel {
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                                 boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
                                 boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
                                 boolean tapsAllowed) {
    }
}
