// Stand-in for the Play services client's Feature (not served here): a named, versioned API feature.
package common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiFeature implements Parcelable {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Plain values here; the library's Feature writes tagged fields, including an older int
        // version.
        parcel.writeString(name);
        parcel.writeLong(version);
    }

    public static final Creator<ApiFeature> CREATOR = new Creator<ApiFeature>() {
        @Override
        public ApiFeature createFromParcel(Parcel parcel) {
            return new ApiFeature(parcel.readString(), parcel.readLong());
        }

        @Override
        public ApiFeature[] newArray(int size) {
            return new ApiFeature[size];
        }
    };
}
