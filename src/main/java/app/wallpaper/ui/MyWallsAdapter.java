/*
 * RecyclerView adapter listing the wallpapers its activity hands in. Each row shows the image
 * center-cropped from its path and wires two per-row listeners: a tap on the image runs
 * DeleteWallpaperListener, which opens the target activity in delete mode, and a tap on the share
 * icon runs ShareImageListener. Both listeners read this adapter's wallpapers list and activity
 * fields directly.
 */
package app.wallpaper.ui;

import app.wallpaper.model.Wallpaper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribedex.siskawallpapers.R;
import com.pribedex.siskawallpapers.menu_siskawallpaper_download;

import java.util.ArrayList;
import java.util.List;

public final class MyWallsAdapter extends RecyclerView.Adapter {
    /**
     * Must be an ArrayList at runtime because DeleteWallpaperListener casts it for the intent
     * extra.
     */
    public List<Wallpaper> wallpapers;
    /**
     * Used for Glide's lifecycle, for starting activities and as the context for sharing.
     */
    public Activity activity;

    public MyWallsAdapter(ArrayList<Wallpaper> wallpapers, menu_siskawallpaper_download activity) {
        this.wallpapers = wallpapers;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_siskawallpaper_itemmywalls, viewGroup, false);
        return new MyWallsViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        MyWallsViewHolder holder = (MyWallsViewHolder) viewHolder;

        String path = this.wallpapers.get(n).path;
        // centerCrop fills the thumbnail view by cropping rather than letting the image box in.
        Glide.with(this.activity).load(path).centerCrop().into(holder.wallpaperView);

        // Listeners capture the position at bind time; a row keeps its old position until it is
        // bound again.
        holder.wallpaperView.setOnClickListener(new DeleteWallpaperListener(this, n));

        holder.shareView.setOnClickListener(new ShareImageListener(this, n));
    }

    public static final class MyWallsViewHolder extends RecyclerView.ViewHolder {
        public ImageView wallpaperView;
        public ImageView shareView;

        public MyWallsViewHolder(View view) {
            super(view);
            wallpaperView = (ImageView) view.findViewById(R.id.wallIV);
            // The share icon is looked up by the shareIV id in the item layout.
            shareView = (ImageView) view.findViewById(R.id.shareIV);
        }
    }
}
