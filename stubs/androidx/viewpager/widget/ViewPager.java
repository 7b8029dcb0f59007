// Stand-in for androidx's ViewPager (not served here): shows the adapter's current page and tells listeners when it changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import pager.BasePagerAdapter;

public class ViewPager extends FrameLayout {
    BasePagerAdapter adapter;
    int currentItem;
    PageTransformer transformer;
    final List<h_2> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BasePagerAdapter adapter) {
        this.adapter = adapter;
        showPage();
    }

    public void setCurrentItem(int item) {
        boolean changed = item != currentItem;
        currentItem = item;
        showPage();
        if (changed) {
            for (h_2 listener : listeners) listener.b(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Sets the page transformer. */
    public void z(PageTransformer transformer) {
        this.transformer = transformer;
        showPage();
    }

    /** Adds a page change listener. */
    public void b(h_2 listener) {
        listeners.add(listener);
    }

    void showPage() {
        if (adapter == null) return;
        removeAllViews();
        View page = (View) adapter.instantiateItem(this, currentItem);
        if (transformer != null) transformer.transformPage(page, 0f);
    }

    /** Page change callbacks: scrolled, selected, scroll state changed. */
    public interface h_2 {
        void a(float positionOffset, int position, int positionOffsetPixels);

        void b(int position);

        void c(int state);
    }

    /** A page change listener with no callbacks of its own. */
    public interface i_2 {
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
