/*
 * Click handler for an image in the MyWallsAdapter list: it opens the target activity with the
 * whole wallpaper list, the tapped position and an isDelete flag of "yes", for a result with
 * request code 10.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.view.View;

import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import java.util.ArrayList;

public final class DeleteWallpaperListener implements View.OnClickListener {
    public final MyWallsAdapter adapter;
    public final int position;

    public DeleteWallpaperListener(MyWallsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MyWallsAdapter adapter = this.adapter;
        int n = this.position;

        Intent intent = new Intent(adapter.activity, menu_siskawallpaper_setwallpaper.class);
        // The raw ArrayList cast needs the adapter's list to be an ArrayList at runtime; the
        // adapter constructor only accepts one.
        intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.wallpapers);
        intent.putExtra("position", n);
        intent.putExtra("isDelete", "yes");
        adapter.activity.startActivityForResult(intent, 10);
        // Called right after startActivityForResult so the slide-up animation applies to that
        // transition.
        adapter.activity.overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
    }
}
