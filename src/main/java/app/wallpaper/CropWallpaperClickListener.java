/*
 * When clicked, opens menu_siskawallpaper_crop for the chosen image, passes the two strings it was
 * built with as intent extras, and then closes the dialog.
 */
package app.wallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pribedex.siskawallpapers.menu_siskawallpaper_crop;
import com.pribedex.siskawallpapers.menu_siskawallpaper_setwallpaper;

public final class CropWallpaperClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String prefixPath;
    public final String imageUrl;


    public CropWallpaperClickListener(AlertDialog dialog, menu_siskawallpaper_setwallpaper context, String prefixPath, String imageUrl) {


        this.dialog = dialog;
        this.context = context;
        this.prefixPath = prefixPath;
        this.imageUrl = imageUrl;
    }


    @Override
    public final void onClick(View it) {



        dialog.setCancelable(false);
        Intent intent = new Intent(context,menu_siskawallpaper_crop.class);

        // The keys "prefixPath" and "image_url" form the hand-off to the started activity, so
        // renaming one here also needs the same change where that activity reads it.
        intent.putExtra("prefixPath",prefixPath);
        intent.putExtra("image_url",imageUrl);
        context.startActivity(intent);
        // The dialog is closed only after the launch request has been queued.
        dialog.dismiss();
    }
}
