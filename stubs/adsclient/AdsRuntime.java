// Stand-in for the ads SDK's runtime singleton (not served here).
package adsclient;

public final class AdsRuntime {
    static final AdsRuntime INSTANCE = new AdsRuntime();

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }
}
