/*
 * Runs after a wallpaper has been set from the plain confirm dialog. It closes the progress
 * dialog, then, if context is menu_siskawallpaper_setwallpaper, shows that activity's interstitial
 * when one is loaded. Otherwise it calls menu_siskawallpaper_crop.onWallpaperSet.
 */
package app.wallpaper;

import android.app.ProgressDialog;
import android.content.Context;

import com.pribedex.siskawallpapers.menu_siskawallpaper_crop;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

import interstitial.InterstitialAd;

public final class DismissProgressRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final Context context;



    public DismissProgressRunnable(ProgressDialog dialog, Context context) {


        this.dialog = dialog;
        this.context = context;
    }


    @Override
    public final void run() {




                dialog.dismiss();
                // Context must be one of these two activities; any other type fails the cast in
                // the else branch with a ClassCastException.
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
