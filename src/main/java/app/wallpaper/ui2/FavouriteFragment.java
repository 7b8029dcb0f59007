/*
 * Shows the wallpapers marked as favourite in a two-column grid, reading them from the local
 * database off the main thread. onCreateView keeps the empty-state view and the list, then starts
 * LoadFavouritesTask. Its doInBackground reopens the database and copies every row whose favourite
 * column is 'yes' into the favourites list. onPostExecute then toggles the empty view and attaches
 * a new FavoritesAdapter. The task and the fragment share state through the fragment's public
 * fields, so each load replaces what the previous one left. An activity result with request and
 * result codes both 10 repeats the load.
 */
package app.wallpaper.ui2;

import app.wallpaper.WallpaperDatabaseHelper;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribedex.siskawallpapers.R;

import java.util.ArrayList;

import app.wallpaper.ui.FavoritesAdapter;
import app.wallpaper.model.Wallpaper;

public class FavouriteFragment extends Fragment {
    /**
     * Rebuilt by every finished load and null until the first one completes.
     */
    public FavoritesAdapter adapter;
    /**
     * Belongs to the latest load and is closed when the next load starts.
     */
    public WallpaperDatabaseHelper dbHelper;
    public LinearLayout emptyView;
    public Cursor cursor;
    /**
     * Holds the rows from the last load and stays null until the first background pass assigns it.
     */
    public ArrayList<Wallpaper> favourites;
    public RecyclerView recyclerView;

    /**
     * doInBackground runs on a worker thread and only fills the fragment's fields, while
     * onPostExecute runs on the main thread and reads them, so all view work stays in
     * onPostExecute.
     */
    public final class LoadFavouritesTask extends AsyncTask {
        public final void onPreExecute() {
            super.onPreExecute();
        }

        public final Object doInBackground(Object[] params) {
            FavouriteFragment favouriteFragment = FavouriteFragment.this;
            // A new helper is created on every load, so each reload opens the database again
            // instead of reusing an earlier connection; the previous load's helper is closed first.
            if (favouriteFragment.dbHelper != null) {
                favouriteFragment.dbHelper.close();
            }
            favouriteFragment.dbHelper = new WallpaperDatabaseHelper(favouriteFragment.getActivity());
            try {
                favouriteFragment.dbHelper.openExistingDatabase();
                // That direct connection is closed before the helper's own one replaces it.
                favouriteFragment.dbHelper.database.close();
                favouriteFragment.dbHelper.database = favouriteFragment.dbHelper.getReadableDatabase();
                // The filter is an exact string match, so a row counts as a favourite only when
                // its favourite column holds 'yes'.
                favouriteFragment.cursor = favouriteFragment.dbHelper.database.rawQuery("SELECT * FROM wallpaper_table WHERE favourite='yes'", null);
                favouriteFragment.favourites = new ArrayList();
                // moveToFirst returns false when no row matches, so the list stays empty and
                // onPostExecute shows the empty view.
                if (favouriteFragment.cursor.moveToFirst()) {
                    do {
                        // Columns are looked up by name on each row and passed in the order
                        // category, id, url, favourite.
                        favouriteFragment.favourites.add(new Wallpaper(favouriteFragment.cursor.getString(favouriteFragment.cursor.getColumnIndex("category")), favouriteFragment.cursor.getInt(favouriteFragment.cursor.getColumnIndex("id")), favouriteFragment.cursor.getString(favouriteFragment.cursor.getColumnIndex("url")), favouriteFragment.cursor.getString(favouriteFragment.cursor.getColumnIndex("favourite"))));
                    } while (favouriteFragment.cursor.moveToNext());
                }
                favouriteFragment.cursor.close();
                return null;
            } catch (SQLException e) {
                // SQLException is unchecked, so rethrowing it lets it leave the worker thread
                // without being wrapped.
                throw e;
            }
        }

        public final void onPostExecute(Object result) {
            super.onPostExecute(result);
            // A null list and a list of size 0 both show the empty view, so zero favourite rows
            // leave only the empty-state layout visible.
            if (favourites == null || favourites.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            try {
                FavouriteFragment favouriteFragment = FavouriteFragment.this;
                // Each load builds a new adapter over the new list and hands it this fragment.
                favouriteFragment.adapter = new FavoritesAdapter(favouriteFragment.favourites, favouriteFragment);
                RecyclerView recyclerView = favouriteFragment.recyclerView;
                recyclerView.setLayoutManager(new GridLayoutManager(favouriteFragment.getActivity(), 2));
                favouriteFragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                favouriteFragment.recyclerView.setAdapter(favouriteFragment.adapter);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter is notified first, and then a fresh task replaces the list and the adapter
        // once it finishes.
        if (requestCode == 10 && resultCode == 10) {
            adapter.notifyDataSetChanged();
            new LoadFavouritesTask().execute(new Void[0]);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_siskawallpaper_fav, container, false);
        emptyView = (LinearLayout) inflate.findViewById(R.id.emptyStatus);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.favouriteList);
        // The task starts only after emptyView and recyclerView are assigned, because
        // onPostExecute uses both.
        new LoadFavouritesTask().execute(new Void[0]);
        return inflate;
    }
}
