// Stand-in for Glide's entry point (its Android deps are not served here): hands out request managers.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Glide {
    static Glide instance;

    /** The image loader of the app that the context belongs to. */
    public static synchronized Glide c(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    /** Requests for a fragment's activity. */
    public static RequestManager e(Fragment fragment) {
        return c(fragment.getActivity()).b(fragment.getActivity());
    }

    /** Requests for a context. */
    public RequestManager b(Context context) {
        return new RequestManager(this, context);
    }
}
