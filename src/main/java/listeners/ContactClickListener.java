/*
 * Builds a SENDTO intent with a bare mailto: URI, so only e-mail apps match it, and puts the app's
 * name in as the subject.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;

/**
 * Opens an e-mail to the app's makers, with the app's name as the subject.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;

    public ContactClickListener(menu_siskawallpaper_homescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The URI holds no address, so the e-mail app opens with the recipient empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }
}
