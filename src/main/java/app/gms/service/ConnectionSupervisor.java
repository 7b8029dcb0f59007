/*
 * Holds the live supervised connections by key, the application context, a main-looper handler
 * whose messages ServiceConnectionHandler processes, and a Tracker that unbinds. Each message
 * carries a ConnectionKey as its object. The tests show that what 0 releases an idle connection
 * and what 1 ends a bind that is still under way.
 */
package app.gms.service;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Keeps the shared service connections, by key. Its handler, on the main looper, runs ServiceConnectionHandler.
 */
public final class ConnectionSupervisor {
    public final HashMap<ConnectionKey, SupervisedConnection> connections = new HashMap<>();
    public final Context context;
    public final Handler handler;
    public final Tracker tracker = new Tracker();

    public ConnectionSupervisor(Context context) {
        // Keeping the application context means a binding is not tied to the activity or service
        // that created the supervisor.
        this.context = context.getApplicationContext();
        // Because the handler uses the main looper, its messages always run on the main thread,
        // whichever thread builds the supervisor.
        this.handler = new Handler(Looper.getMainLooper(), new ServiceConnectionHandler(this));
    }

    public static final class Tracker {
        /**
         * Takes the context as an argument rather than holding one. The idle-release test sees the
         * unbind on the application context, which is the one the supervisor keeps.
         */
        public void unbind(Context context, ServiceConnection connection) {
            context.unbindService(connection);
        }
    }
}
