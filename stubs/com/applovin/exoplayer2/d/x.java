// Stand-in for a small string helper of an ads SDK (not served here).
package com.applovin.exoplayer2.d;

public final class x {
    /** The two texts joined. */
    public static String c(String first, String second) {
        return first + second;
    }
}
