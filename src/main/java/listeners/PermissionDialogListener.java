/*
 * Turns the stored list into an array when the button is clicked, so the request includes any
 * changes made to the list before then.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import java.util.List;

/**
 * The OK of the permission rationale dialog: asks for the listed permissions with request code 124.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List<String> permissions;

    public PermissionDialogListener(Activity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The answer arrives in the activity's onRequestPermissionsResult with request code 124,
        // which that method must match to recognise this request. The button index which is not
        // checked.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), 124);
    }
}
