// Stand-in for androidx's ViewPager (not served here): shows the adapter's current page and tells listeners when it changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    PagerAdapter adapter;
    int currentItem;
    PageTransformer transformer;
    final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        showPage();
    }

    public void setCurrentItem(int item) {
        // No clamping to 0..count-1 and no smooth scroll, both of which androidx does.
        boolean changed = item != currentItem;
        currentItem = item;
        showPage();
        if (changed) {
            for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        showPage();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    void showPage() {
        if (adapter == null) return;
        // Only the current page is kept, whereas androidx also keeps the neighbouring pages.
        removeAllViews();
        View page = (View) adapter.instantiateItem(this, currentItem);
        if (transformer != null) transformer.transformPage(page, 0f);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** A page change listener with no callbacks of its own. */
    public static class SimpleOnPageChangeListener {
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
