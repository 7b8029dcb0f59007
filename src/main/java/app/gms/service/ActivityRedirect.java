/*
 * Redirect that launches a stored intent from an activity for a result, using the fixed request
 * code 2, so the result comes back to that activity's onActivityResult.
 */
package app.gms.service;

import android.app.Activity;
import android.content.Intent;

public final class ActivityRedirect extends Redirect {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityRedirect(Activity activity, Intent intent) {
        super();
        this.intent = intent;
        this.activity = activity;
        requestCode = 2;
    }

    @Override
    public final void start() {
        // A null intent makes start do nothing.
        if (intent != null) activity.startActivityForResult(intent, requestCode);
    }
}
