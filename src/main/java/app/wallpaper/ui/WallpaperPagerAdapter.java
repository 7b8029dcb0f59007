package app.wallpaper.ui;

import android.app.Activity;

import java.util.ArrayList;

import app.wallpaper.model.Wallpaper;
import pager.BasePagerAdapter;

/**
 * Pager adapter whose page count is the list size. The list is held by reference, not copied.
 */
public final class WallpaperPagerAdapter extends BasePagerAdapter {
    public Activity activity;
    public ArrayList<Wallpaper> wallpapers;

    public WallpaperPagerAdapter(Activity activity, ArrayList<Wallpaper> wallpapers) {
        this.activity = activity;
        this.wallpapers = wallpapers;
    }

    @Override
    public final int getCount() {
        return wallpapers.size();
    }
}
