/*
 * ViewPager adapter with one page per wallpaper, each an ImageView whose bitmap Glide loads from
 * the item's imageUrl, not from the path the list adapters use.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pribedex.siskawallpapers.R;

import java.util.ArrayList;

import app.wallpaper.model.Wallpaper;

public final class WallpaperPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<Wallpaper> wallpapers;

    public WallpaperPagerAdapter(Activity activity, ArrayList<Wallpaper> wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    @Override
    public final int getCount() {
        // The page count follows the list size, so a list change only shows after the pager is
        // told to refresh.
        return wallpapers.size();
    }

    /**
     * Makes the page for a position: the wallpaper's image, added to the pager.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the page is added to the container explicitly below.
        ImageView page = (ImageView) LayoutInflater.from(activity).inflate(R.layout.layout_siskawallpaper_itempager, container, false);
        Glide.with(activity).asBitmap().load(wallpapers.get(position).imageUrl).into(page);
        // The pager expects instantiateItem to add the page itself, and the returned view then
        // serves as the key object for this position.
        container.addView(page);
        return page;
    }
}
