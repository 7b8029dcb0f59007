// Stand-in for Glide's entry point (its Android deps are not served here): hands out request managers.
package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;

public final class Glide {
    /** Requests for a context. */
    public static RequestManager with(Context context) {
        // A new manager on every call, tied to no lifecycle, unlike Glide's.
        return new RequestManager(context);
    }

    /** Requests for a fragment's activity. */
    public static RequestManager with(Fragment fragment) {
        return with(fragment.getActivity());
    }
}
