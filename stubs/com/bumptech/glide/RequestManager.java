// Stand-in for Glide's RequestManager (its Android deps are not served here).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    final Context context;

    /**
     * Takes only a Context here; Glide's own constructor also needs the Glide instance and a
     * lifecycle.
     */
    RequestManager(Context context) {
        this.context = context;
    }

    /** A request that delivers a Bitmap. */
    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context);
    }

    /** A request for a Drawable from the path. */
    public RequestBuilder<Drawable> load(String path) {
        return new RequestBuilder<Drawable>(context).load(path);
    }
}
