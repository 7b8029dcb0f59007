/*
 * Carries the fields of one call to a remote service as final values that are set once in the
 * constructor. ServiceRequestCreator turns a request into a parcel and back. A field that the
 * parcel lacks comes back with its default, such as null for callingPackage and scopes.
 */
package app.gms.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;

/**
 * A request to a remote service. ServiceRequestCreator writes and reads its fields by id.
 */
public final class ServiceRequest {
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    /**
     * The round-trip test gets the very same Binder instance back after parcelling, so within a
     * process this travels as a live binder object.
     */
    public final IBinder accountBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ApiFeature[] defaultFeatures;
    public final ApiFeature[] apiFeatures;
    public final boolean connectionInfoSupported;
    public final int requestId;
    public final boolean telemetryRequested;
    public final String attributionTag;

    /**
     * Stores each argument as given, with no checks, so every reference may be null. The arrays
     * and the Bundle are kept as passed, not copied, so a caller that changes them later also
     * changes this request.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, ApiFeature[] defaultFeatures, ApiFeature[] apiFeatures, boolean connectionInfoSupported, int requestId, boolean telemetryRequested, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionInfoSupported = connectionInfoSupported;
        this.requestId = requestId;
        this.telemetryRequested = telemetryRequested;
        this.attributionTag = attributionTag;
    }
}
