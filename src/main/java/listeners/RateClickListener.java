package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;

/**
 * Opens the app's store listing: the market: scheme first, the web listing when no activity handles it.
 */
public final class RateClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;

    public RateClickListener(menu_siskawallpaper_homescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The package name is read at runtime, so both links always point to the installed app's
        // own id.
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
