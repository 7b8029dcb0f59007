// Stand-in for the ads SDK's MobileAds (not served here): there is nothing to set up, so initialising completes at once.
package ads;

import android.content.Context;

import adsinit.InitializationListener;

public final class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        // Completes at once, unlike the SDK's asynchronous setup.
        listener.onInitializationComplete();
    }
}
