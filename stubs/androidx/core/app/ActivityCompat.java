// Stand-in for androidx's ActivityCompat.requestPermissions (not served here).
package androidx.core.app;

import android.app.Activity;
import android.os.Build;

public final class ActivityCompat {
    /** Asks for the permissions; before API 23 they were granted at install, so there is nothing to ask. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Below API 23 no result ever arrives, whereas androidx still reports one.
        if (Build.VERSION.SDK_INT >= 23) activity.requestPermissions(permissions, requestCode);
    }
}
