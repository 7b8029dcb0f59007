// Stand-in for the Play services client's connection callbacks (not served here).
package api;

public interface ClientCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
