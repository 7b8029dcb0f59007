/*
 * Redirect that launches a stored intent for a result through a LifecycleHost, with request code 2
 * like ActivityRedirect; start does nothing when the intent is null.
 */
package app.gms.service;

import android.content.Intent;

import api.LifecycleHost;

public final class FragmentRedirect extends Redirect {
    public final Intent intent;
    public final LifecycleHost fragment;

    public FragmentRedirect(Intent intent, LifecycleHost fragment) {
        super();
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void start() {
        if (intent != null) fragment.startActivityForResult(intent, 2);
    }
}
