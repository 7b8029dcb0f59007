/*
 * Handler callback that acts on delayed messages for a ConnectionSupervisor's shared connection
 * map, with the ConnectionKey carried in msg.obj. Code 0 tears down an idle connection: if no
 * clients remain it unbinds when still bound and drops the map entry. Code 1 is a bind timeout: a
 * connection still in state 3 is treated as disconnected. Both paths hold the lock on the
 * connections map while reading and changing entries.
 */
package app.gms.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public ServiceConnectionHandler(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int n = msg.what;
        if (n != 0) {
            // Any code other than 0 or 1 is reported as unhandled by returning false.
            if (n != 1) return false;
            synchronized (supervisor.connections) {
                ConnectionKey key = (ConnectionKey) msg.obj;
                SupervisedConnection connection = supervisor.connections.get(key);
                if (connection != null && connection.state == 3) {
                    // The new Exception only supplies a stack trace for the log entry.
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                    ComponentName componentName = connection.componentName;
                    // Without a recorded component name, a placeholder from the key's package and
                    // the name "unknown" is passed so the disconnect callback still gets a
                    // ComponentName; checkNotNull requires the key to carry a package.
                    if (componentName == null) {
                        String packageName = key.packageName;
                        Checks.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connection.onServiceDisconnected(componentName);
                }
            }
            return true;
        }

        synchronized (supervisor.connections) {
            ConnectionKey key = (ConnectionKey) msg.obj;
            SupervisedConnection connection = supervisor.connections.get(key);
            // A connection that gained clients again after the message was posted is left in
            // place.
            if (connection != null && connection.clients.isEmpty()) {
                if (connection.bound) {
                    // Pending timeout messages for this key are removed before unbinding so no
                    // later code-1 message acts on a connection that is no longer bound.
                    connection.supervisor.handler.removeMessages(1, connection.key);
                    ConnectionSupervisor owner = connection.supervisor;
                    owner.tracker.unbind(owner.context, connection);
                    connection.bound = false;
                    connection.state = 2;
                }
                supervisor.connections.remove(key);
            }
            return true;
        }
    }
}
