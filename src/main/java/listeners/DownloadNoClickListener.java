/*
 * Keeps the dialog it belongs to and dismisses it on click; nothing is downloaded.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/**
 * The download dialog's No: closes the dialog.
 */
public final class DownloadNoClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DownloadNoClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
