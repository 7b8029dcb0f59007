/*
 * Passes the click to the home screen's static openStoreAndExit, with the screen it was built
 * with, so this listener holds no exit logic of its own.
 */
package listeners;

import android.view.View;

import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;

/**
 * The exit dialog's Yes: opens the store listing and ends the app.
 */
public final class ExitYesClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;

    public ExitYesClickListener(menu_siskawallpaper_homescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        menu_siskawallpaper_homescreen.openStoreAndExit(activity);
    }
}
