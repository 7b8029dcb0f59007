/*
 * Holds a category, an id, one url and a favourite flag that can change. writeToParcel and CREATOR
 * must handle the same four values in the same order; otherwise each value is read into the wrong
 * field.
 */
package app.wallpaper.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper row. The url is both the path that the lists load and the imageUrl that the set-wallpaper screen uses.
 * It travels between screens as a Parcelable.
 */
public final class Wallpaper implements Parcelable {
    public final String category;
    public final int id;
    public final String path;
    public final String imageUrl;
    /**
     * The only field that can change after construction; the downloads screen passes "no".
     */
    public String favourite;

    public Wallpaper(String category, int id, String url, String favourite) {
        this.category = category;
        this.id = id;
        this.path = url;
        this.imageUrl = url;
        this.favourite = favourite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(category);
        parcel.writeInt(id);
        // Only path is written. imageUrl is not written, because the constructor rebuilds both
        // from the one url.
        parcel.writeString(path);
        parcel.writeString(favourite);
    }

    public static final Creator<Wallpaper> CREATOR = new Creator<Wallpaper>() {
        @Override
        public Wallpaper createFromParcel(Parcel parcel) {
            // The reads follow the write order of category, id, url and favourite. Because path
            // goes into the url parameter, path and imageUrl are equal again after a round trip.
            return new Wallpaper(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public Wallpaper[] newArray(int size) {
            return new Wallpaper[size];
        }
    };
}
