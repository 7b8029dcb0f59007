/*
 * Adapts a ClientCallbacks object to BaseClient.ConnectionCallbacks by forwarding each connection
 * event, including the suspension cause code, unchanged to the wrapped callbacks.
 */
package app.gms.service;

import api.ClientCallbacks;

public final class ConnectionCallbacksWrapper implements BaseClient.ConnectionCallbacks {
    public final ClientCallbacks callbacks;

    public ConnectionCallbacksWrapper(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected() {
        callbacks.onConnected();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        callbacks.onConnectionSuspended(i);
    }
}
