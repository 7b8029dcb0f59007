// Stand-in for the ads SDK's AdLoader (not served here): every native load answers no fill to the AdListener.
package ads;

import adsclient.AdListenerAdapter;
import adshelper.NativeAdListenerAdapter;
import adshelper.NativeAdOptionsParcel;

public final class AdLoader {
    final Delegate delegate;

    AdLoader(Delegate delegate) {
        this.delegate = delegate;
    }

    public void loadAd(AdRequest request) {
        // Answers at once on the calling thread with no fill, unlike the SDK's loader, which
        // requests an ad and answers later.
        if (delegate.adListener != null) delegate.adListener.onAdFailedToLoad(LoadAdError.noFill());
    }

    public static final class Builder {
        public final Delegate delegate = new Delegate();

        public Builder(android.content.Context context, String adUnitId) {
        }

        public AdLoader build() {
            return new AdLoader(delegate);
        }
    }

    /** What the builder is told. Only the AdListener is kept: no native ad is ever served to the rest. */
    public static final class Delegate {
        AdListenerAdapter adListener;

        public void addNativeAdListener(NativeAdListenerAdapter listener) throws android.os.RemoteException {
        }

        public void setAdListener(AdListenerAdapter listener) throws android.os.RemoteException {
            adListener = listener;
        }

        public void setNativeAdOptions(NativeAdOptionsParcel options) throws android.os.RemoteException {
        }
    }
}
