// Stand-in for the Play services client's parcel helpers (not served here).
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    /** Reads an object written with writeTypedObject: a 0 marks null. */
    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
