// Stand-in for androidx's PagerAdapter (not served here): the page count and the page maker that the stand-in ViewPager calls.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    /** Adds the page for the position to the container and returns it. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
