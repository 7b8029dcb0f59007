// Stand-in for the Play services client's tagged-field parcel reader (not served here); the layout is ParcelWriter's.
package parcelread;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

public final class ParcelReader {
    static final int OBJECT_ID = 20293;

    /** Reads the object's header and returns the position where the object ends. */
    public static int readHeaderEnd(Parcel parcel) {
        int header = parcel.readInt();
        if ((char) header != OBJECT_ID) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // Unlike SafeParcelReader, does not check that the end lies inside the parcel.
        return payloadEnd(parcel, header);
    }

    public static void checkAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + " but was read to " + parcel.dataPosition());
        }
    }

    /** Passes over a field's payload. */
    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(payloadEnd(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        // No check that the size is 4, which SafeParcelReader enforces.
        return read(parcel, header, Parcel::readInt);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, in -> in.createTypedArray(creator));
    }

    /** Reads a field's payload and leaves the parcel at the field's end, whatever the payload read. */
    static <T> T read(Parcel parcel, int header, Function<Parcel, T> payload) {
        int end = payloadEnd(parcel, header);
        // Reads even a zero-size field; SafeParcelReader gives null there for strings and objects.
        T value = payload.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    /** Reads the field's size, from the header's high 16 bits or from the int after it, and returns where it ends. */
    static int payloadEnd(Parcel parcel, int header) {
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }
}
