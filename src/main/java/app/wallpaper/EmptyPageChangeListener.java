package app.wallpaper;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members, so it adds no behaviour beyond what ViewPager.i_2 itself supplies.
 */
public final class EmptyPageChangeListener implements ViewPager.i_2 {}
