// Stand-in for the Play services client's Api (not served here).
package apiclient;

public final class ApiSpec {
    public interface Client {
        boolean requiresPlayServices();

        int minApkVersion();
    }
}
