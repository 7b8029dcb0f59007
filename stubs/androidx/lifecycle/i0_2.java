// Stand-in for the ads SDK's initialise call (not served here): there is nothing to set up, so it completes at once.
package androidx.lifecycle;

import android.content.Context;

import adsinit.InitializationListener;

public final class i0_2 {
    public static void a(Context context, InitializationListener listener) {
        listener.onInitializationComplete();
    }
}
