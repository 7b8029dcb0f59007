/*
 * When the screen is created, it lists the files in the directory, sorts them and wraps each one
 * as a Wallpaper whose id is its index and whose url is the file path. MyWallsAdapter then shows
 * them in a two-column grid.
 */
package com.pribedex.siskawallpapers;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.wallpaper.WallpaperDirectory;
import app.wallpaper.model.Wallpaper;
import app.wallpaper.ui.MyWallsAdapter;

/**
 * Downloads screen: the wallpapers saved in WallpaperDirectory.path, in a grid.
 */
public class menu_siskawallpaper_download extends Activity {
    public ArrayList<Wallpaper> wallpapers;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_siskawallpaper_download);
        wallpapers = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the null check then
        // leaves the list empty and the grid blank.
        File[] files = new File(WallpaperDirectory.path).listFiles();
        if (files != null) {
            // File sorting compares paths, so the same set of files always gets the same ids.
            // Adding or removing a file shifts the ids of the files after it.
            Arrays.sort(files);
            for (int i = 0; i < files.length; i++) {
                // These rows have no category, and each starts with favourite set to "no".
                wallpapers.add(new Wallpaper(null, i, files[i].getPath(), "no"));
            }
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.myWallList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MyWallsAdapter(wallpapers, this));
    }
}
