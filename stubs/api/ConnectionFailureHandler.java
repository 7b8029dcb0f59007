// Stand-in for the Play services client's connection-failure listener (not served here).
package api;

import common.ConnectionStatus;

public interface ConnectionFailureHandler {
    void onConnectionFailed(ConnectionStatus status);
}
