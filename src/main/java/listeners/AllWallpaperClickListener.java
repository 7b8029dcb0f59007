/*
 * On click, a fragment transaction puts a new PopularFragment into R.id.container. The transaction
 * is not added to the back stack, so Back does not bring the previous list back.
 */
package listeners;

import android.view.View;

import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_homescreen;

import app.wallpaper.ui2.PopularFragment;

/**
 * Shows the popular list in the home screen's container, in place of the list there.
 */
public final class AllWallpaperClickListener implements View.OnClickListener {
    public final menu_siskawallpaper_homescreen activity;

    public AllWallpaperClickListener(menu_siskawallpaper_homescreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // commit throws IllegalStateException if it runs after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new PopularFragment()).commit();
    }
}
