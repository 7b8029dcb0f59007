/*
 * Starts the privacy policy screen with an explicit intent. The home screen stays underneath, so
 * closing the policy screen returns to it.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;
import com.pribedex.siskawallpapers.menu_siskawallpaper_privacypolicy;

/**
 * Opens the privacy policy screen.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;

    public PrivacyClickListener(menu_siskawallpaper_homescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, menu_siskawallpaper_privacypolicy.class));
    }
}
