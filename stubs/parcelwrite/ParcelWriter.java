// Stand-in for the Play services client's tagged-field parcel writer (not served here). A field starts with a header int
// whose low 16 bits are its id and whose high 16 bits are its size; 0xFFFF there means the size follows as an int. A null
// value writes no field.
package parcelwrite;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

public final class ParcelWriter {
    static final int SIZE_FOLLOWS = 0xFFFF0000;

    /** Opens a field whose size is filled in by finishObject; returns where its payload starts. */
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(SIZE_FOLLOWS | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, out -> out.writeString(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        write(parcel, id, value, out -> out.writeStrongBinder(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, out -> out.writeBundle(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        write(parcel, id, value, out -> value.writeToParcel(out, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        write(parcel, id, value, out -> out.writeTypedArray(value, flags));
    }

    /** Writes a field whose size is known once its payload is written; a null value writes nothing. */
    static void write(Parcel parcel, int id, Object value, Consumer<Parcel> payload) {
        if (value == null) return;
        int start = beginObject(parcel, id);
        payload.accept(parcel);
        finishObject(parcel, start);
    }
}
