/*
 * Ends a choice from the options dialog by hiding the given progress layout. It then continues as
 * DismissProgressRunnable does: it shows the setwallpaper activity's interstitial when one is
 * loaded, or calls onWallpaperSet on the crop activity.
 */
package app.wallpaper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.pribedex.siskawallpapers.menu_siskawallpaper_crop;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import interstitial.InterstitialAd;

public final class HideViewRunnable implements Runnable {
    public final LinearLayout view;
    public final Context context;


    public HideViewRunnable(LinearLayout view, Context context) {


        this.view = view;
        this.context = context;
    }


    @Override
    public final void run() {






        view.setVisibility(View.GONE);
        // A null ad only skips the show step and does not fall through to the crop branch.
        if (context instanceof menu_siskawallpaper_setwallpaper) {
            InterstitialAd interstitialAd;
            if ((interstitialAd = ((menu_siskawallpaper_setwallpaper) context).interstitialAd) != null) {
                 interstitialAd.show((menu_siskawallpaper_setwallpaper) context);
            }
        }else {
            ((menu_siskawallpaper_crop) context).onWallpaperSet();
        }

        }
    }
