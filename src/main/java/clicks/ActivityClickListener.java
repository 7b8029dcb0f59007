/*
 * Finishes the stored activity on every click; onClick never reads action, so every case behaves
 * the same.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Closes the activity, as a back icon does. action names the click's case; the privacy screen passes 1.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
