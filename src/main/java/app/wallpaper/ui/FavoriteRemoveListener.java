/*
 * Click handler on the favourite icon in FavoritesAdapter: after making sure the required
 * permissions are granted, it unmarks a favourite in the database and in memory and drops it from
 * the list.
 */
package app.wallpaper.ui;

import app.wallpaper.WallpaperUtils;

import android.view.View;

import androidx.core.app.ActivityCompat;

public final class FavoriteRemoveListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final int position;

    public FavoriteRemoveListener(FavoritesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        int n = this.position;
        // When any permission is missing it only requests them with request code 1 and returns, so
        // nothing changes until the user taps again.
        if (WallpaperUtils.anyPermissionDenied(adapter.fragment.getActivity(), WallpaperUtils.PERMISSIONS)) {
            ActivityCompat.requestPermissions(adapter.fragment.getActivity(), WallpaperUtils.PERMISSIONS, 1);
            return;
        }
        if (adapter.wallpapers.get(n).favourite.equals("yes")) {
            adapter.database.setFavourite(adapter.wallpapers.get(n).id, "no");
            adapter.wallpapers.get(n).favourite = "no";

            // Removing at the position captured at bind time shifts later items down; the full
            // refresh below rebinds every row so their listeners get current positions.
            adapter.wallpapers.remove(n);
        }

        adapter.notifyDataSetChanged();
    }
}
