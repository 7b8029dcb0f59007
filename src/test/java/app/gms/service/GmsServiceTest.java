/*
 * Robolectric tests for the service client code. They cover the ServiceRequest parcel round trip
 * and the skipping of unknown field ids, the Play services availability cache, and the
 * supervisor's timeout and idle-release messages. They also cover the account proxy's binder call,
 * the redirects and the callback adapters. Helper methods build fake clients and connections that
 * record events in calls, and each test compares that list with the exact order it expects.
 */
package app.gms.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiclient.ApiSpec;
import common.ApiAvailability;
import common.ApiAvailabilityBase;
import common.ApiFeature;
import common.ConnectionStatus;
import parcelwrite.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class GmsServiceTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test method, so every test starts with an empty
     * list.
     */
    final List<String> calls = new ArrayList<>();

    @Test
    public void aServiceRequestComesBackFieldByFieldThroughAParcel() {
        IBinder binder = new Binder();
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Account account = new Account("user@example.com", "com.google");
        // Every number and string is distinct, so a reader that swapped two fields would fail one
        // of the asserts below.
        ServiceRequest sent = new ServiceRequest(6, 1, 12451000, "com.example", binder, new Scope[]{new Scope("email"), new Scope("profile")}, extras, account, new ApiFeature[]{new ApiFeature("base", 1)}, new ApiFeature[]{new ApiFeature("maps", 7)}, true, 42, true, "tag");
        Parcel parcel = Parcel.obtain();
        ServiceRequestCreator.writeToParcel(sent, parcel, 0);
        // Rewinding to 0 lets the reader start at the first byte written; without it, the reader
        // would start at the end.
        parcel.setDataPosition(0);
        ServiceRequest got = (ServiceRequest) new ServiceRequestCreator().createFromParcel(parcel);

        assertEquals(List.of(6, 1, 12451000, 42), List.of(got.version, got.serviceId, got.clientVersion, got.requestId));
        assertEquals("com.example", got.callingPackage);
        // assertSame shows that, within one process, the binder comes back as the same object, not
        // a copy.
        assertSame(binder, got.accountBinder);
        assertEquals("email", got.scopes[0].uri);
        assertEquals("profile", got.scopes[1].uri);
        assertEquals("value", got.extras.getString("key"));
        assertEquals(account, got.account);
        assertEquals("base", got.defaultFeatures[0].name);
        assertEquals(7, got.apiFeatures[0].version);
        assertTrue(got.connectionInfoSupported && got.telemetryRequested);
        assertEquals("tag", got.attributionTag);
        // The read position equal to the data size proves that the reader consumed exactly what
        // the writer produced.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void aFieldIdTheReaderDoesNotKnowIsSkippedAndMissingFieldsKeepTheirDefaults() {
        Parcel parcel = Parcel.obtain();
        // start is the position that finishObject needs in order to close the object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 9);
        // Field id 99 is unknown to the reader, which must step over the string's bytes to reach
        // id 9 and id 13.
        ParcelWriter.writeString(parcel, 99, "from a newer writer");
        ParcelWriter.writeInt(parcel, 9, 5);
        ParcelWriter.writeInt(parcel, 13, 3);
        ParcelWriter.finishObject(parcel, start);
        // An int written after the object lets the last assert check that the reader stops exactly
        // at the object's end.
        parcel.writeInt(1234);
        parcel.setDataPosition(0);
        ServiceRequest got = (ServiceRequest) new ServiceRequestCreator().createFromParcel(parcel);
        assertEquals(9, got.version);
        assertEquals(3, got.requestId);
        // Fields that were never written keep their defaults, which is null for callingPackage and
        // scopes.
        assertNull(got.callingPackage);
        assertNull(got.scopes);
        assertEquals(1234, parcel.readInt());
    }

    /**
     * Builds a client with fixed answers, so each call chooses whether Play services is needed and
     * the minimum version.
     */
    ApiSpec.Client client(boolean requiresPlayServices, int minVersion) {
        return new ApiSpec.Client() {
            @Override
            public boolean requiresPlayServices() {
                return requiresPlayServices;
            }

            @Override
            public int minApkVersion() {
                return minVersion;
            }
        };
    }

    @Test
    public void availabilityIsCheckedOncePerVersionAndALowerVersionFollowsAHigherAvailableOne() {
        PlayServicesAvailabilityCache cache = new PlayServicesAvailabilityCache();
        cache.apiAvailability = new ApiAvailabilityBase() {
            @Override
            public int checkAvailability(Context context, int minVersion) {
                calls.add("check " + minVersion);
                // Passing the call on to the real check means the result follows the shadow
                // package manager. Each check is also recorded, so the test can see which versions
                // are actually checked.
                return ApiAvailability.INSTANCE.checkAvailability(context, minVersion);
            }
        };
        // No Play services package is installed yet, so version 10 is recorded as missing.
        assertEquals(ApiAvailability.SERVICE_MISSING, cache.getAvailability(context, client(true, 10)));
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 20;
        // Installing version 20 affects only versions the cache has not seen yet.
        shadowOf(context.getPackageManager()).installPackage(playServices);

        assertEquals(0, cache.getAvailability(context, client(true, 20)));
        // The repeated 20 is answered from the cache, and 15 follows the available 20, so neither
        // adds a check.
        assertEquals(0, cache.getAvailability(context, client(true, 20)));
        assertEquals(0, cache.getAvailability(context, client(true, 15)));
        // 30 is above the installed 20, so the check reports that an update is needed.
        assertEquals(ApiAvailability.SERVICE_VERSION_UPDATE_REQUIRED, cache.getAvailability(context, client(true, 30)));
        // A client that does not need Play services gets 0 without any check, even for version 40.
        assertEquals(0, cache.getAvailability(context, client(false, 40)));
        assertEquals(List.of("check 10", "check 20", "check 30"), calls);
        // A failure is cached too.
        assertEquals(ApiAvailability.SERVICE_MISSING, cache.getAvailability(context, client(true, 10)));
    }

    /**
     * Records only disconnects, with the component in short form, so the tests can see which
     * connections were torn down.
     */
    ServiceConnection client() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                calls.add("disconnected " + name.flattenToShortString());
            }
        };
    }

    /**
     * The key travels as the message object; idling the looper runs the message before send
     * returns.
     */
    void send(ConnectionSupervisor supervisor, int what, ConnectionKey key) {
        supervisor.handler.obtainMessage(what, key).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBindTimeoutDisconnectsOnlyAConnectionStillBinding() {
        ConnectionSupervisor supervisor = new ConnectionSupervisor(context);
        ConnectionKey known = new ConnectionKey("com.known");
        ConnectionKey unknown = new ConnectionKey("com.unknown");
        ConnectionKey connected = new ConnectionKey("com.connected");
        // known and unknown are binding, with state 3, while connected has state 1. Each has one
        // client.
        for (ConnectionKey key : List.of(known, unknown, connected)) {
            SupervisedConnection connection = new SupervisedConnection(supervisor, key);
            connection.state = key == connected ? 1 : 3;
            connection.clients.put(client(), client());
            supervisor.connections.put(key, connection);
        }
        // Only known gets a component; unknown has none, so the name it reports has to be built by
        // the handler.
        supervisor.connections.get(known).componentName = new ComponentName("com.known", "com.known.Service");

        send(supervisor, 1, known);
        send(supervisor, 1, unknown);
        send(supervisor, 1, connected);
        // The binding connections report in the order they were sent, and unknown's name comes out
        // as com.unknown/unknown. The connected one reports nothing.
        assertEquals(List.of("disconnected com.known/.Service", "disconnected com.unknown/unknown"), calls);
        assertEquals(2, supervisor.connections.get(known).state);
        assertEquals(2, supervisor.connections.get(unknown).state);
        assertEquals(1, supervisor.connections.get(connected).state);
        // What 7 is not handled, so handleMessage returns false and the message stays with the
        // Handler's own processing.
        assertFalse(new ServiceConnectionHandler(supervisor).handleMessage(supervisor.handler.obtainMessage(7)));
    }

    @Test
    public void anIdleReleaseUnbindsAndRemovesOnlyAConnectionWithoutClients() {
        ConnectionSupervisor supervisor = new ConnectionSupervisor(context);
        ConnectionKey idle = new ConnectionKey("com.idle");
        ConnectionKey used = new ConnectionKey("com.used");
        SupervisedConnection idleConnection = new SupervisedConnection(supervisor, idle);
        // idle is bound and connected but has no clients; used is bound and has one client.
        idleConnection.bound = true;
        idleConnection.state = 1;
        SupervisedConnection usedConnection = new SupervisedConnection(supervisor, used);
        usedConnection.bound = true;
        usedConnection.clients.put(client(), client());
        supervisor.connections.put(idle, idleConnection);
        supervisor.connections.put(used, usedConnection);
        // A pending timeout for idle, 60000 ms away, lets the test check that the release removes
        // it.
        supervisor.handler.sendMessageDelayed(supervisor.handler.obtainMessage(1, idle), 60000);

        send(supervisor, 0, idle);
        send(supervisor, 0, used);
        // Only idle is unbound, and on the application context that the supervisor keeps.
        assertEquals(List.of(idleConnection), shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections());
        assertFalse(idleConnection.bound);
        assertEquals(2, idleConnection.state);
        assertFalse(supervisor.connections.containsKey(idle));
        assertFalse(supervisor.handler.hasMessages(1, idle));
        // A connection with a client is left in the map, as the same instance.
        assertSame(usedConnection, supervisor.connections.get(used));
    }

    @Test
    public void getAccountReadsTheAccountALocalBinderAnswersToTransaction2() throws Exception {
        Account account = new Account("user@example.com", "com.google");
        String descriptor = "com.google.android.gms.common.internal.IAccountAccessor";
        // A local Binder stands in for the remote side. enforceInterface throws unless the proxy
        // wrote this descriptor first.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                calls.add("transaction " + code);
                reply.writeNoException();
                // The 1 in front of the account tells the reader that a non-null Parcelable
                // follows.
                reply.writeInt(1);
                account.writeToParcel(reply, 0);
                return true;
            }
        };
        assertEquals(account, new AccountAccessorProxy(remote).getAccount());
        // One transaction with code 2 shows that getAccount makes a single binder call.
        assertEquals(List.of("transaction 2"), calls);
    }

    @Test
    public void redirectsStartTheirIntentForRequestCode2AndANullIntentDoesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent("com.example.RESOLVE");
        // A null intent starts nothing, so the next started-for-result activity is still null.
        new ActivityRedirect(activity, null).start();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        new ActivityRedirect(activity, intent).start();
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // The null-intent FragmentRedirect never calls its lambda, so only the second redirect
        // adds to calls.
        new FragmentRedirect(null, (started, requestCode) -> calls.add("null")).start();
        new FragmentRedirect(intent, (started, requestCode) -> calls.add(started.getAction() + " " + requestCode)).start();
        assertEquals(List.of("com.example.RESOLVE 2"), calls);
    }

    @Test
    public void theAdaptersPassTheirCallsOn() {
        ConnectionCallbacksWrapper callbacks = new ConnectionCallbacksWrapper(new api.ClientCallbacks() {
            @Override
            public void onConnected() {
                calls.add("connected");
            }

            @Override
            public void onConnectionSuspended(int cause) {
                calls.add("suspended " + cause);
            }
        });
        callbacks.onConnected();
        callbacks.onConnectionSuspended(3);
        ConnectionStatus status = new ConnectionStatus(8);
        // The listener passes the same status on, so its statusCode, 8, shows up in calls.
        new ConnectionFailedListener(failed -> calls.add("failed " + failed.statusCode)).onConnectionFailed(status);
        assertArrayEquals(new Object[]{"connected", "suspended 3", "failed 8"}, calls.toArray());
    }
}
