// Stand-in for the Play services client's availability check (not served here).
package common;

import android.content.Context;

public abstract class ApiAvailabilityBase {
    /** 0 when Play services is installed at minVersion or above, otherwise a failure code. */
    public abstract int checkAvailability(Context context, int minVersion);
}
