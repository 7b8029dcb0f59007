/*
 * RecyclerView adapter for the popular wallpapers list. Each row loads the image from its path
 * with Glide and shows a pressed or unpressed icon from the favourite flag. A tap on the image
 * opens the target activity through WallpaperClickListener, and a tap on the icon toggles the
 * favourite through FavoriteToggleListener, which keeps every row in the list. The adapter opens
 * its database helper at construction, and those listeners use it directly with the list and
 * fragment.
 */
package app.wallpaper.ui;

import app.wallpaper.WallpaperDatabaseHelper;
import app.wallpaper.ui2.PopularFragment;
import app.wallpaper.model.Wallpaper;

import android.database.SQLException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribedex.siskawallpapers.R;

import java.util.ArrayList;
import java.util.List;

public final class WallpapersAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the listeners, which change items in place; it must stay an ArrayList because
     * WallpaperClickListener casts it for the intent.
     */
    public List<Wallpaper> wallpapers;
    public Fragment fragment;
    public WallpaperDatabaseHelper database;

    public WallpapersAdapter(ArrayList<Wallpaper> wallpapers, PopularFragment fragment) {
        this.wallpapers = wallpapers;
        this.fragment = fragment;
        // Needs the fragment to be attached already, since getActivity supplies the helper's
        // context.
        database = new WallpaperDatabaseHelper(fragment.getActivity());
        // A failure to open the database is rethrown as the same SQLException, so the adapter is
        // never built without a usable helper.
        try {
            database.openExistingDatabase();
        } catch (SQLException sQLException) {
            throw sQLException;
        }
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_siskawallpaper_itemwallpaper, viewGroup, false);
        return new WallpapersViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        WallpapersViewHolder holder = (WallpapersViewHolder) viewHolder;
        String path = this.wallpapers.get(n).path;
        // Glide.with(fragment) ties the load to the fragment's lifecycle, so the load is cleared
        // with the fragment.
        Glide.with(this.fragment).load(path).into(holder.wallpaperView);

        // Only "no" shows the unpressed icon; any other value shows the pressed one.
        if (this.wallpapers.get(n).favourite.equals("no")) {
            holder.favoriteView.setImageResource(R.drawable.unpress_fav);
        } else {
            holder.favoriteView.setImageResource(R.drawable.press_fav);
        }

        // Fresh listeners are made on every bind and capture the bound position.
        holder.wallpaperView.setOnClickListener(new WallpaperClickListener(this, n));

        holder.favoriteView.setOnClickListener(new FavoriteToggleListener(this, n));
    }

    public static final class WallpapersViewHolder extends RecyclerView.ViewHolder {
        public ImageView wallpaperView;
        public ImageView favoriteView;

        public WallpapersViewHolder(View view) {
            super(view);
            wallpaperView = (ImageView) view.findViewById(R.id.wallIV);
            // The favourite icon is looked up by the downloadIV id in the item layout shared with
            // FavoritesAdapter.
            favoriteView = (ImageView) view.findViewById(R.id.downloadIV);
        }
    }
}
