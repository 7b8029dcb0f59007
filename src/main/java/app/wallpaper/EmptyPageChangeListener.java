package app.wallpaper;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members, so it adds no behaviour beyond what ViewPager.SimpleOnPageChangeListener itself supplies.
 */
public final class EmptyPageChangeListener extends ViewPager.SimpleOnPageChangeListener {}
