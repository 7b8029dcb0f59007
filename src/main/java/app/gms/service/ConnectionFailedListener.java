/*
 * Adapts a ConnectionFailureHandler to BaseClient.FailureListener, passing each failure's
 * ConnectionStatus straight through so base-client failures reach the handler type from the api
 * package.
 */
package app.gms.service;

import api.ConnectionFailureHandler;
import common.ConnectionStatus;

public final class ConnectionFailedListener implements BaseClient.FailureListener {
    public final ConnectionFailureHandler failedListener;

    public ConnectionFailedListener(ConnectionFailureHandler failedListener) {
        this.failedListener = failedListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionStatus connectionResult) {
        failedListener.onConnectionFailed(connectionResult);
    }
}
