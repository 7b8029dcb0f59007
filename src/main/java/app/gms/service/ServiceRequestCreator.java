/*
 * Serializes and deserializes ServiceRequest objects in a tagged-field parcel format.
 * writeToParcel emits each field under a numeric id inside an object header, and createFromParcel
 * reads field headers until the object's end position and dispatches on the id. Id 9 is neither
 * written nor read here. Both directions must keep the same id-to-field mapping for a request to
 * round-trip.
 */
package app.gms.service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import common.ApiFeature;
import parcelread.ParcelReader;
import parcelwrite.ParcelWriter;

public final class ServiceRequestCreator implements Parcelable.Creator {

    /**
     * The int argument is the parcelable write flags, forwarded to the typed arrays and the
     * Account so they write themselves with the same flags.
     */
    public static void writeToParcel(ServiceRequest request, Parcel parcel, int i) {
        // beginObject writes the object header with the fixed tag 20293 and returns a start
        // position that finishObject takes to close the object, so every field write must come
        // between these two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, request.version);
        ParcelWriter.writeInt(parcel, 2, request.serviceId);
        ParcelWriter.writeInt(parcel, 3, request.clientVersion);
        ParcelWriter.writeString(parcel, 4, request.callingPackage);
        // The account is sent twice in different forms: as a binder under id 5 and as a parcelable
        // Account under id 8.
        ParcelWriter.writeBinder(parcel, 5, request.accountBinder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, i);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, i);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, i);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, i);
        ParcelWriter.writeBoolean(parcel, 12, request.connectionInfoSupported);
        ParcelWriter.writeInt(parcel, 13, request.requestId);
        ParcelWriter.writeBoolean(parcel, 14, request.telemetryRequested);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        ParcelWriter.finishObject(parcel, start);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ServiceRequest[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeaderEnd consumes the object header and yields the data position where this
        // object's fields end, which bounds the loop below.
        int end = ParcelReader.readHeaderEnd(parcel);
        // Each field starts at its default of null, 0 or false, so a field whose id does not
        // appear in the parcel keeps that default.
        String callingPackage = null;
        IBinder accountBinder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        ApiFeature[] defaultFeatures = null;
        ApiFeature[] apiFeatures = null;
        String attributionTag = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean connectionInfoSupported = false;
        int requestId = 0;
        boolean telemetryRequested = false;
        // Field ids match the ones written by writeToParcel; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00040005 selects id 5; the full header is still passed on to each read call.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    callingPackage = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    accountBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    defaultFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                    break;
                case 11:
                    apiFeatures = ParcelReader.readTypedArray(parcel, header, ApiFeature.CREATOR);
                    break;
                case 12:
                    connectionInfoSupported = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    requestId = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    telemetryRequested = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // After the loop the position is checked against end, closing the object read.
        ParcelReader.checkAtEnd(parcel, end);
        // Arguments follow the constructor's parameter order, which runs through the field ids 1
        // to 15 without 9.
        return new ServiceRequest(version, serviceId, clientVersion, callingPackage, accountBinder, scopes, extras, account, defaultFeatures, apiFeatures, connectionInfoSupported, requestId, telemetryRequested, attributionTag);
    }
}
