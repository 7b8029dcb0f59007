// Stand-in for Glide's RequestManager (its Android deps are not served here).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public final class RequestManager {
    public final Glide b;
    public final Context c;

    RequestManager(Glide glide, Context context) {
        b = glide;
        c = context;
    }

    /** A request that delivers a Bitmap. */
    public RequestBuilder<Bitmap> i() {
        return new RequestBuilder<>(b, this, Bitmap.class, c);
    }
}
