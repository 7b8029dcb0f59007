// Stand-in for the Play services client's ConnectionResult (not served here).
package common;

public final class ConnectionStatus {
    /**
     * Holds only the code; ConnectionResult also carries a resolution PendingIntent and a message.
     */
    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
