/*
 * Caches availability codes per minimum APK version so the ApiAvailabilityBase check runs at most
 * once per version. getAvailability returns 0 for clients that do not need the service; otherwise
 * it reads the cache, infers availability from a higher cached version, or falls back to a live
 * check.
 */
package app.gms.service;

import android.content.Context;
import android.util.SparseIntArray;

import apiclient.ApiSpec;
import common.ApiAvailability;
import common.ApiAvailabilityBase;

public final class PlayServicesAvailabilityCache {
    public final SparseIntArray availabilityCache;
    public ApiAvailabilityBase apiAvailability;

    public PlayServicesAvailabilityCache() {
        ApiAvailability c = ApiAvailability.INSTANCE;
        availabilityCache = new SparseIntArray();
        apiAvailability = c;
    }

    public final int getAvailability(Context context, ApiSpec.Client client) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        // n stays 0 when a higher available version is found, and becomes -1 to ask for a live
        // check.
        int n = 0;
        if (!client.requiresPlayServices()) return 0;
        int minVersion = client.minApkVersion();
        // -1 is the miss marker passed as the default to the sparse array lookup.
        int result = availabilityCache.get(minVersion, -1);
        if (result == -1) {
            // A higher version already known to be available implies this one is available too.
            int j = 0;
            while (true) {
                if (j < availabilityCache.size()) {
                    int key = availabilityCache.keyAt(j);
                    // For minVersion 5 with a cached entry 7 -> 0, the loop breaks with n still 0,
                    // so 5 is cached as 0 without a live check.
                    if (key > minVersion && availabilityCache.get(key) == 0) {
                        break;
                    }
                    j++;
                } else {
                    n = -1;
                    break;
                }
            }
            if (n == -1) result = apiAvailability.checkAvailability(context, minVersion);
            else result = n;
            // Inferred and checked results are both stored, so a later call for the same version
            // skips the scan.
            availabilityCache.put(minVersion, result);
        }
        return result;
    }
}
