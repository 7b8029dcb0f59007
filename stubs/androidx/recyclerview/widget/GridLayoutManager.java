// Stand-in for androidx's GridLayoutManager (not served here): the number of columns the list lays out.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount = 2;
}
