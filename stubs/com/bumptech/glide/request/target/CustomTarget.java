// Stand-in for Glide's CustomTarget (its Android deps are not served here).
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget<T> {
    /**
     * One argument here; Glide's version also passes a Transition.
     */
    public abstract void onResourceReady(T resource);

    /** Called when the request is cleared; this stand-in's requests are never cleared. */
    public abstract void onLoadCleared(Drawable placeholder);
}
