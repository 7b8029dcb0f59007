/*
 * Groups two callback interfaces, one for connect and suspend events and one for a failed
 * connection. The abstract class adds no state or methods of its own.
 */
package app.gms.service;

import common.ConnectionStatus;

/**
 * The callbacks a service client reports its connection through.
 */
public abstract class BaseClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface FailureListener {
        void onConnectionFailed(ConnectionStatus connectionResult);
    }
}
