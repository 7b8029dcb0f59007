/*
 * Click handler on a favourite's image. With a network connection it opens the target activity for
 * a result with code 10, passing the full list, the tapped position and isDelete "no"; without one
 * it only shows a short toast.
 */
package app.wallpaper.ui;

import app.wallpaper.WallpaperUtils;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import java.util.ArrayList;

public final class FavoritesWallpaperListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final int position;

    public FavoritesWallpaperListener(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        int n = this.position;
        // The connectivity check runs on every tap, with the fragment's activity as context.
        if (WallpaperUtils.isNetworkConnected(adapter.fragment.getActivity())) {
            Intent intent = new Intent(adapter.fragment.getActivity(), menu_siskawallpaper_setwallpaper.class);
            intent.putParcelableArrayListExtra("wallpapers", (ArrayList) adapter.wallpapers);
            intent.putExtra("position", n);
            intent.putExtra("isDelete", "no");
            // Starting from the fragment rather than its activity sends the result to the
            // fragment's onActivityResult.
            adapter.fragment.startActivityForResult(intent, 10);
            adapter.fragment.getActivity().overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
            // Returning here keeps the toast for the offline case only.
            return;
        }
        Toast.makeText(adapter.fragment.getActivity(), "No Internet Connections!!!", Toast.LENGTH_SHORT).show();
    }
}
