/*
 * Dismisses the exit dialog it was built with. The home screen stays open and nothing else
 * changes.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;

/**
 * The exit dialog's No: closes the dialog and stays in the app.
 */
public final class ExitNoClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;
    public final Dialog dialog;

    public ExitNoClickListener(menu_siskawallpaper_homescreen activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
