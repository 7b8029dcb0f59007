/*
 * Maps a page's offset from the centre to its alpha and scale, capping the offset at one page
 * width.
 */
package helpers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades and shrinks a page as it moves away from the centre. The page in place (position 0) is shown whole.
 */
public final class WallpaperPageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // For example, position -0.5 gives alpha 0.5 and scale 0.875. Position 2 is capped to 1,
        // which gives alpha 0 and scale 0.75.
        float away = Math.min(Math.abs(position), 1f);
        page.setAlpha(1f - away);
        page.setScaleX(1f - away * 0.25f);
        page.setScaleY(1f - away * 0.25f);
    }
}
