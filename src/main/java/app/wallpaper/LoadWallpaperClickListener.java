/*
 * When clicked, starts an asynchronous Glide load of the URL as a Bitmap. WallpaperTarget receives
 * the result, opens the wallpaper dialog that suits the API level and closes this dialog.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

public final class LoadWallpaperClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String url;


    public LoadWallpaperClickListener(AlertDialog dialog, menu_siskawallpaper_setwallpaper context, String url) {


        this.dialog = dialog;
        this.context = context;


        this.url = url;
    }


    @Override
    public final void onClick(View view) {




        // The dialog stays non-cancelable until the target dismisses it once the bitmap arrives.
        dialog.setCancelable(false);
        Glide.with(context).asBitmap().load(url).into(new WallpaperTarget(context, dialog));

    }
}
