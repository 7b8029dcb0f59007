/*
 * Acts as a single ServiceConnection that passes each connect or disconnect event on to every
 * registered client. Before the clients are told, it records the component and sets state.
 */
package app.gms.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * One binding that the supervisor shares among its clients. state is 1 when connected, 2 when disconnected and 3 while
 * the bind is under way.
 */
public final class SupervisedConnection implements ServiceConnection {
    public final ConnectionSupervisor supervisor;
    public final ConnectionKey key;
    /**
     * The loops notify only the values, so when a value differs from its key, the value receives
     * the events.
     */
    public final Map<ServiceConnection, ServiceConnection> clients = new HashMap<>();
    /**
     * Starts at 2, so a new connection counts as disconnected until its state is changed.
     */
    public int state = 2;
    /**
     * True while the binding is held; the idle release clears it when it unbinds.
     */
    public boolean bound;
    public ComponentName componentName;

    public SupervisedConnection(ConnectionSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The component and state are updated before the loop runs, so a client that reads them
        // inside its callback already sees the new values.
        componentName = name;
        state = 1;
        for (ServiceConnection client : clients.values()) client.onServiceConnected(name, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        componentName = name;
        state = 2;
        for (ServiceConnection client : clients.values()) client.onServiceDisconnected(name);
    }
}
