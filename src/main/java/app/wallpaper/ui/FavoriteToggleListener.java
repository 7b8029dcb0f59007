/*
 * Click handler on the favourite icon in WallpapersAdapter: after the permission check it flips
 * the item's favourite flag between "no" and "yes", both in the database and in the in-memory
 * Wallpaper, then refreshes the list.
 */
package app.wallpaper.ui;

import app.wallpaper.WallpaperUtils;

import android.view.View;

import androidx.core.app.ActivityCompat;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final WallpapersAdapter adapter;
    public final int position;

    public FavoriteToggleListener(WallpapersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WallpapersAdapter adapter = this.adapter;
        int n = this.position;
        // Missing permissions lead to a request with code 1 and no toggle on this tap.
        if (WallpaperUtils.anyPermissionDenied(adapter.fragment.getActivity(), WallpaperUtils.PERMISSIONS)) {
            ActivityCompat.requestPermissions(adapter.fragment.getActivity(), WallpaperUtils.PERMISSIONS, 1);
            return;
        }
        // Any value other than "no", including "yes", counts as set and is cleared to "no".
        if (adapter.wallpapers.get(n).favourite.equals("no")) {
            adapter.database.setFavourite(adapter.wallpapers.get(n).id, "yes");
            adapter.wallpapers.get(n).favourite = "yes";
        } else {
            adapter.database.setFavourite(adapter.wallpapers.get(n).id, "no");
            adapter.wallpapers.get(n).favourite = "no";
        }

        // The full refresh rebinds the icon from the updated flag.
        adapter.notifyDataSetChanged();
    }
}
