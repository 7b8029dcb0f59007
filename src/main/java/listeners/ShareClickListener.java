/*
 * Sends plain text with ACTION_SEND through a chooser titled "Share via". The text is "Get", the
 * app's name and a store URL built from the package name at runtime.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;

/**
 * Shares a text with the app's web store listing.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;

    public ShareClickListener(menu_siskawallpaper_homescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Get " + activity.getString(R.string.app_name) + ": http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the app picker every time, even when the user has chosen a default
        // app for sharing.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
