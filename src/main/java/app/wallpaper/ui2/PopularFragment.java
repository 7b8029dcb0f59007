/*
 * Loads every wallpaper from the local database and shows them in a two-column grid, with a loader
 * visible meanwhile. onCreateView finds the list, scroll view and loader, then starts
 * LoadPopularTask. Its onPreExecute shows the loader and hides the scroll view. doInBackground
 * copies the database from assets, reads all rows into a shuffled popularWalls and also builds
 * randomWalls. onPostExecute posts a ShowResultsRunnable that swaps the loader for the list one
 * second later. The task and the runnable communicate only through the fragment's public fields,
 * and an activity result with codes 10 and 10 repeats the whole load.
 */
package app.wallpaper.ui2;

import app.wallpaper.WallpaperDatabaseHelper;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.siskawallpapers.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.wallpaper.ui.WallpapersAdapter;
import app.wallpaper.model.Wallpaper;

public class PopularFragment extends Fragment {
    public WallpapersAdapter adapter;
    public Cursor cursor;
    public WallpaperDatabaseHelper dbHelper;
    /**
     * Raw list of Wallpaper objects, which is the list the grid is built from.
     */
    public ArrayList popularWalls;
    /**
     * Raw list of at most six distinct Wallpaper objects.
     */
    public ArrayList randomWalls;
    public RecyclerView recyclerView;
    public RelativeLayout loaderLayout;
    public ScrollView scrollView;

    public final class LoadPopularTask extends AsyncTask {
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        @Override
        public final Object doInBackground(Object[] params) {
            // The previous load's helper is closed before a fresh one opens the database.
            if (dbHelper != null) {
                dbHelper.close();
            }
            dbHelper = new WallpaperDatabaseHelper(getActivity());
            try {
                // The copy runs before the database is opened, and any IOException from this outer
                // block becomes an Error.
                dbHelper.copyDatabaseFromAssets();
                try {
                    dbHelper.openExistingDatabase();
                    // That direct connection is closed before the helper's own one replaces it.
                    dbHelper.database.close();
                    dbHelper.database = dbHelper.getReadableDatabase();
                    // With no WHERE clause, every row is read, including favourites.
                    cursor = dbHelper.database.rawQuery("SELECT * FROM wallpaper_table", null);
                    popularWalls = new ArrayList();
                    if (cursor.moveToFirst()) {
                        do {
                            int id = cursor.getInt(cursor.getColumnIndex("id"));
                            String category = cursor.getString(cursor.getColumnIndex("category"));
                            String url = cursor.getString(cursor.getColumnIndex("url"));
                            String favourite = cursor.getString(cursor.getColumnIndex("favourite"));
                            popularWalls.add(new Wallpaper(category, id, url, favourite));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    // Because of this shuffle, the grid order differs from one load to the next.
                    Collections.shuffle(popularWalls);
                    // Up to six distinct wallpapers picked at random
                    ArrayList randomPicks = new ArrayList();
                    for (int i = 0; i < 6; i++) {
                        // The index always falls in 0 to size minus 1. Repeated picks are skipped
                        // rather than redrawn, so drawing indices 4, 1, 4, 0, 2, 1 adds only 4, 1,
                        // 0 and 2, four entries.
                        Wallpaper wallpaper = (Wallpaper) popularWalls.get(new Random().nextInt(popularWalls.size()));
                        if (!randomPicks.contains(wallpaper)) {
                            randomPicks.add(wallpaper);
                        }
                    }
                    randomWalls = randomPicks;
                    Collections.shuffle(randomWalls);
                    return null;
                } catch (SQLException e) {
                    throw e;
                }
            } catch (IOException e) {
                // Error is unchecked, so the failure leaves doInBackground without a throws
                // clause.
                throw new Error("Unable to create database");
            }
        }

        @Override
        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The Handler is created in onPostExecute on the main thread, so the runnable runs
            // there 1000 ms later, keeping the loader on screen for that extra second.
            new Handler().postDelayed(new ShowResultsRunnable(this), 1000L);
        }

        // Enclosing fragment, used by the delayed UI update
        final PopularFragment getFragment() {
            // ShowResultsRunnable is a separate top-level class and cannot write
            // PopularFragment.this, so it reaches the fragment through this method.
            return PopularFragment.this;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 10) {
            adapter.notifyDataSetChanged();
            // The adapter is notified first, and then the whole load runs again, showing the
            // loader and replacing the adapter.
            new LoadPopularTask().execute(new Void[0]);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_siskawallpaper_loadpopular, container, false);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.wallList);
        scrollView = (ScrollView) inflate.findViewById(R.id.scrollView);
        loaderLayout = (RelativeLayout) inflate.findViewById(R.id.loaderLay);
        // The task starts only after all three views are assigned, because onPreExecute and the
        // delayed runnable use them.
        new LoadPopularTask().execute(new Void[0]);
        return inflate;
    }
}
