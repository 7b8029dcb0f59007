/*
 * Runs on the main thread once the popular load's one-second delay ends. It hides the loader,
 * shows the scroll view and attaches a new WallpapersAdapter in a two-column grid.
 */
package app.wallpaper.ui2;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.ui.WallpapersAdapter;

public final class ShowResultsRunnable implements Runnable {
    public final PopularFragment.LoadPopularTask loadPopularTask;

    public ShowResultsRunnable(PopularFragment.LoadPopularTask task) {
        loadPopularTask = task;
    }

    @Override
    public final void run() {
        PopularFragment.LoadPopularTask task = this.loadPopularTask;
        PopularFragment fragment = task.getFragment();
        fragment.loaderLayout.setVisibility(View.GONE);
        fragment.scrollView.setVisibility(View.VISIBLE);
        // It reaches the fragment through the task, so it shows popularWalls exactly as the last
        // background pass left them, in shuffled order.
        fragment.adapter = new WallpapersAdapter(fragment.popularWalls, fragment);
        RecyclerView recyclerView = fragment.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(fragment.getActivity(), 2));
        fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        fragment.recyclerView.setAdapter(fragment.adapter);
    }
}
